/*
 * Declares the ImageEngine that is handed to the Matisse picker; it adds no members of its own.
 */
package com.fensazo.dubtts.utils

import com.zhihu.matisse.engine.ImageEngine

class MatisseImageEngine : ImageEngine
