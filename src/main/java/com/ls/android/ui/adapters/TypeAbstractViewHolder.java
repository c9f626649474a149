/*
 * Base row holder for the station detail list: subclasses override whichever bindModel fits their
 * row, taking either the whole detail result or a single gun, while both defaults do nothing.
 */
package com.ls.android.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ls.android.models.ChargeStationDetailResult;

public abstract class TypeAbstractViewHolder extends RecyclerView.ViewHolder {

    public TypeAbstractViewHolder(View itemView) {
        super(itemView);
    }

    public void bindModel(ChargeStationDetailResult mDetailsModel, Context context) {

    }

    public void bindModel(ChargeStationDetailResult.Gun cGun, Context context) {

    }
}
