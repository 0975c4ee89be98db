package ca.dalrerix.agnos.sdk.ola.utils;

/** Output parameters that the native kernel fills. */
public final class Holders {
    private Holders() {
    }

    /** Holds one value, set by the callee. */
    public static final class SingleObjectHolder<T> {
        private T value;

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }
}
