/* Stand-in for Matisse (com.zhihu.matisse, not served): hands the choice to the system image picker. */
package com.zhihu.matisse.engine;

/** The picker's image loader; the system picker draws its own thumbnails. */
public interface ImageEngine {
}
