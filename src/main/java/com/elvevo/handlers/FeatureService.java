package com.elvevo.handlers;

import com.elvevo.features.FeatureProvider;

/** The terminal's feature service. */
public class FeatureService implements FeatureProvider {
}
