package com.sdk.api;

/** A card scheme's profile the host hands the SDK. */
public interface CardProfile {
}
