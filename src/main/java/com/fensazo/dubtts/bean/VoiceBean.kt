package com.fensazo.dubtts.bean

/** A dubbed voice: a sample (type 1 合成样音, 2 真人样音) or one of the user's products. */
class VoiceBean(var title: String = "", var text: String = "", var path: String = "", var type: Int = 0)
