package com.elvevo.features;

/** What a reader flow offers the terminal. */
public interface FeatureProvider {
}
