// Stand-in for the Calnovo reader SDK (outside library): the credentials and host it would talk to.
package com.calnovo.sdk

class CalnovoApiConfiguration(
    val clientId: String,
    val clientSecret: String,
    val newsstandId: Int,
    val applicationId: Int,
    val projectId: Int,
    val host: String,
)
