package ca.dalrerix.agnos.sdk.ola.utils

/** Out-parameters of the kernel library's calls. */
object Holders {
    /** One value that a call hands back besides its status; null until set. */
    class SingleObjectHolder<T> {
        private var value: T? = null

        fun get(): T? = value

        fun set(value: T?) {
            this.value = value
        }
    }
}
