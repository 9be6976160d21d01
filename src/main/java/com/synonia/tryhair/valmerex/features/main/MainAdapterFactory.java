package com.synonia.tryhair.valmerex.features.main;

import functions.Action;

import hairstyles.HairStyleAdapter;

/**
 * Builds a HairStyleAdapter for MainActivity. Type 0 gets the male click handler and any other
 * value the female one. Each click passes the HairStyle and its position.
 */
public final class MainAdapterFactory implements Action {
    public final int adapterType;
    public final MainActivity activity;

    @Override
    public final Object create() {
        switch (this.adapterType) {
            case 0:
                return new HairStyleAdapter(new MainActivity$maleAdapter$2$1(this.activity));
            default:
                return new HairStyleAdapter(new MainActivity$feMaleAdapter$2$1(this.activity));
        }
    }

    public MainAdapterFactory(MainActivity mainActivity, int adapterType) {
        this.adapterType = adapterType;
        this.activity = mainActivity;
    }
}
