package com.stripe.jvmcore.client

private fun getSystemProperty(key: String): String? {
    var result = ""
    try {
        val systemPropertiesClass = Class.forName("android.os.SystemProperties")
        val getSystemPropertyMethod = systemPropertiesClass
            .getMethod(
                "get",
                String::class.java,
                String::class.java
            )

        getSystemPropertyMethod.isAccessible = true
        result = getSystemPropertyMethod.invoke(systemPropertiesClass, key, null)?.toString() ?: ""
    } catch (exception: ClassNotFoundException) {
        result = System.getProperty(key, "")
    }
    return result.ifEmpty { null }
}
