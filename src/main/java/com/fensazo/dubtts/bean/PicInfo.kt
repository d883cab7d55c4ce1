package com.fensazo.dubtts.bean

/** A picture to upload: its name in storage and its file. */
class PicInfo(val name: String, val path: String)
