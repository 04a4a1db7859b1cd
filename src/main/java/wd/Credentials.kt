package wd

import android.util.Base64

fun String.asCredential(): String = String(Base64.decode(this, Base64.NO_WRAP))
