package ca.dalrerix.agnos.impl.ola;

import androidx.annotation.NonNull;

import ca.dalrerix.agnos.sdk.ola.types.OlaError;

import kotlin.text.Charsets;

/**
 * This class confers generic controls over the Ola library
 */
public final class Ola {
    /**
     * Single shared instance; the private constructor prevents any other instance.
     */
    public static final Ola INSTANCE = new Ola();

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Constructors
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////
    private Ola() {

    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Accessors
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public static long getSystem() {
        return 0L;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Public API
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Get the version of the API.
     */
    @NonNull
    public static String getApiVersion() {
        return a.a1();
    }

    /**
     * Get the version of the native implementation.
     */
    @NonNull
    public static String getImplementationVersion() {
        return a.a2();
    }

    /**
     * Perform required initializations for Ola at startup.
     *
     * @param emvParameters The TLV-encoded parameters to be used
     */
    @NonNull
    public static OlaError initializeAtStartUp(final byte[] emvParameters) {
        // The int status is turned into an OlaError; the parameter bytes are passed on without any
        // check here.
        return OlaError.Companion.FromInt(a.a4(emvParameters));
    }

    /**
     * Returns the Agnos versions reported by the native library as a UTF-8 string
     */
    @NonNull
    public static String getAgnosVersions() {
        // Decoded as UTF-8, so malformed byte sequences become replacement characters rather than
        // throwing.
        return new String(a.a3(), Charsets.UTF_8);
    }

    /**
     *  Initializes the Asys support of the native library
     *  @param context the context object passed to the native library
     *  @param path    the path passed to the native library
     */
    public static void arkosAsysInit(final Object context, final @NonNull String path)
    {
        // Both arguments are passed on as given, with no validation in Java.
        a.a5(context, path);
    }
}
