/*
 * Response model of a customer's accumulated charging and rental statistics, with every amount,
 * count and distance kept as a String.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

@AutoGson
public abstract class Medal {

    /**
     * ret : 1
     * msg :
     * custId
     * custName : null
     * gasolineAmount : 4285.25
     * carbonTotal : 3.62
     * chcAmt : 0.00
     * chcNum : 0
     * chcPq : 0.00
     * chcWl : 0.00
     * rentAmt : 19.00
     * rentNum : 1
     * rentWl : 456.00
     * rentKm : 22.0
     */

    public abstract int ret();

    public abstract String msg();

    public abstract String custId();

    @Nullable
    public abstract Object custName();

    public abstract String gasolineAmount();

    public abstract String carbonTotal();

    public abstract String chcAmt();

    /**
     * Counts such as chcNum and rentNum are Strings too, for example "0", and need parsing before
     * arithmetic.
     */
    public abstract String chcNum();

    public abstract String chcPq();

    public abstract String chcWl();

    public abstract String rentAmt();

    public abstract String rentNum();

    public abstract String rentWl();

    public abstract String rentKm();
}
