/*
 * Stand-in for an Android FFmpeg library (mobile-ffmpeg's FFmpeg.execute, not served for the host):
 * runs the command with the ffmpeg that ws.schild's jave-nativebin jars bundle for this machine.
 */
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {
    private static File binary;

    /** Runs ffmpeg with these arguments; 0 when it succeeded. */
    public static int execute(String[] arguments) {
        try {
            List<String> command = new ArrayList<>();
            command.add(binary().getPath());
            command.addAll(Arrays.asList(arguments));
            // Output is discarded here, whereas the library passes ffmpeg's log lines to its log
            // callback or to logcat.
            Process process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            return process.waitFor();
        } catch (Exception e) {
            return 1;
        }
    }

    private static synchronized File binary() throws Exception {
        if (binary == null) {
            String arch = System.getProperty("os.arch").contains("aarch64") ? "aarch64" : "amd64";
            File file = File.createTempFile("ffmpeg-", "-" + arch);
            try (InputStream in = FFmpeg.class.getResourceAsStream("/ws/schild/jave/nativebin/ffmpeg-" + arch)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            file.setExecutable(true);
            file.deleteOnExit();
            binary = file;
        }
        return binary;
    }
}
