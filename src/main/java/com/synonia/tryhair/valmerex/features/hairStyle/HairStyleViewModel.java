package com.synonia.tryhair.valmerex.features.hairStyle;

import androidx.lifecycle.E_2;
import androidx.lifecycle.t_2;

import ui.BaseViewModel;

import coroutines.CoroutineBuilders;

import hairstyle.source.HairStyleSource;

import scheduling.IoDispatcher;

/**
 * Exposes hair style items and a status, each held in one observable object.
 */
public final class HairStyleViewModel extends BaseViewModel {
    public final HairStyleSource localRepo;
    public final E_2 items;
    public final E_2 mutableItems;
    public final E_2 mutableStatus;
    public final E_2 status;

    public HairStyleViewModel(HairStyleSource hairStyleSource) {
        super();
        this.localRepo = hairStyleSource;
        E_2 itemsData = new E_2();
        // The mutable and public names point to the same object.
        this.mutableItems = itemsData;
        this.items = itemsData;
        E_2 statusData = new E_2();
        this.mutableStatus = statusData;
        this.status = statusData;
        // Loading starts at construction on the IO dispatcher, so all fields are assigned first.
        // Observers see nothing until the job sets a value.
        CoroutineBuilders.launch(t_2.g(this), IoDispatcher.INSTANCE, null, new HairStyleViewModel$1(this, null), 2);
    }
}
