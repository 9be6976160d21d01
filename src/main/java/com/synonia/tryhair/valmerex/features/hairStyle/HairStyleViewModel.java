/*
 * Keeps two LiveData values, items and status, and from the constructor starts a job on the IO
 * dispatcher that is given this view model.
 */
package com.synonia.tryhair.valmerex.features.hairStyle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.t_2;

import ui.BaseViewModel;

import coroutines.CoroutineBuilders;

import hairstyle.source.HairStyleSource;

import scheduling.IoDispatcher;

public final class HairStyleViewModel extends BaseViewModel {
    public final HairStyleSource localRepo;
    public final MutableLiveData items;
    public final MutableLiveData mutableItems;
    public final MutableLiveData mutableStatus;
    public final MutableLiveData status;

    public HairStyleViewModel(HairStyleSource hairStyleSource) {
        super();
        this.localRepo = hairStyleSource;
        // Each public field shares one object with its mutable twin, so items and mutableItems are
        // the same LiveData, and likewise for status.
        MutableLiveData itemsData = new MutableLiveData();
        this.mutableItems = itemsData;
        this.items = itemsData;
        MutableLiveData statusData = new MutableLiveData();
        this.mutableStatus = statusData;
        this.status = statusData;
        // Launched last, so every field is set before the job can read them.
        CoroutineBuilders.launch(t_2.g(this), IoDispatcher.INSTANCE, null, new HairStyleViewModel$1(this, null), 2);
    }
}
