/*
 * Extends the connection base with the shared driver service, lookup table and feature service;
 * MagstripeFlow reads these package-private fields when it builds the graph and reports features.
 */
package com.s.gn;

import com.elvevo.device.ClientContext;
import com.s.billing.ConnectionBase;
import com.elvevo.handlers.FeatureService;
import com.elvevo.handlers.SharedDriverService;

public final class MagstripeTerminal extends ConnectionBase {
    SharedDriverService connect;

    LookupTable lookupTable;

    FeatureService dashboardHandler;


    public MagstripeTerminal(ClientContext driverClient, SharedDriverService sharedDriverService, LookupTable lookupTable, FeatureService dashboardHandler) {
        super(driverClient);
        this.connect = sharedDriverService;
        this.lookupTable = lookupTable;
        this.dashboardHandler = dashboardHandler;
    }
}
