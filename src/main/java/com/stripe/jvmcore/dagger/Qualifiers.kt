package com.stripe.jvmcore.dagger

import javax.inject.Qualifier

/** The scope that lives as long as the SDK. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope

/** The client of the files API, not of the main API. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Files

/** The application's context, not an activity's. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForApplication

/** The dispatcher for blocking input and output. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IO

/** Whether the app is a debug build. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsDebugBuild

/** Whether the Tap to Pay module is part of the build. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsTtpIncluded

/** The offline-mode variant of a binding. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Offline

/** The tape-file variant of a binding. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Tape

/** The reader-update variant of a binding. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Updates
