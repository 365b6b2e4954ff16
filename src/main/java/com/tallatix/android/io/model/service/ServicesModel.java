/*
 * Copies a service's name and DNS value out of a ServicesApiModel.Services entry at construction;
 * later reassignments in that entry do not reach this copy.
 */
package com.tallatix.android.io.model.service;

import com.tallatix.android.io.model.ServicesApiModel;

/**
 * Model for DNS list
 */
public class ServicesModel {
    private String mName;
    private String mDns;

    public ServicesModel(ServicesApiModel.Services mServices) {
        this.mName = mServices.getName();
        this.mDns = mServices.getDns();
    }

    public String getDns() {
        return mDns;
    }

    public String getName() {
        return mName;
    }


}
