/*
 * Describes one selectable payment option for a checkout list and builds ready-made lists of these
 * options. The three parallel arrays ids, idsColors and titles hold the fixed options by index,
 * with index 0 the wallet. The list methods loop over titles and create a new Payment for each
 * index used, setting an icon resource, a color, a title, a selected flag, a visible flag and a
 * balance string. Callers can make any instance, even an empty one, call orders, onlyWallet,
 * wallet or orderPayTogether on it, and then read the flags from each returned entry.
 */
package com.ls.android.ui.data;

import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;

import com.ls.android.R;

import java.util.ArrayList;
import java.util.List;

public class Payment {
    @StringRes
    private int id;
    @ColorRes
    private int color;
    private String title;
    private boolean isSelect;
    private String balance;
    private boolean isVisible;
    /**
     * The icon, color and title of one option share an index across these three arrays, so a new
     * option needs an entry in each. The loops are bounded by titles.length and index the other
     * two arrays with it.
     */
    private int[] ids = new int[]{
            R.string.wallet_icon,
            R.string.pay_ali_icon,
            R.string.pay_wechat_icon
    };
    private int[] idsColors = new int[]{
            R.color.qmui_config_color_blue,
            R.color.qmui_config_color_blue,
            R.color.chateau_green
    };
    private String[] titles = new String[]{
            "钱包",
            "支付宝支付",
            "微信支付"
    };

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public Payment() {
    }

    public Payment(int id, int color, String title, boolean isSelect, boolean isVisible, String balance) {
        this.id = id;
        this.color = color;
        this.title = title;
        this.isSelect = isSelect;
        this.balance = balance;
        this.isVisible = isVisible;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getBalance() {
        return balance;
    }

    /**
     * Formats the stored balance for display: a balance of "30.0" gives " (30.0元)".
     */
    public String balance() {
        return " (" + balance + "元)";
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * The wallet is preselected only when it can cover the price. With price 50 and balance 30, 50
     * > 30, so the wallet entry is unselected and hidden and index 2 is preselected. With price 30
     * and balance 30 the else branch runs, so a tie preselects the visible wallet and leaves the
     * other two unselected. The wallet's balance is stored as the double's text, for example
     * "30.0".
     */
    public List<Payment> orders(double price, double balance){
        List<Payment> pays = new ArrayList<>();
        if (price > balance){
            for (int i=0;i<titles.length;i++){
                if(i == 0){
                    pays.add(new Payment(ids[i], idsColors[i],titles[i],false,false,""+balance));
                }else if(i == 1){
                    pays.add(new Payment(ids[i], idsColors[i],titles[i],false,true,""));
                }else{
                    pays.add(new Payment(ids[i], idsColors[i],titles[i],true,true,""));
                }
            }
        }else{
            for (int i=0;i<titles.length;i++){
                if(i == 0){
                    pays.add(new Payment(ids[i], idsColors[i],titles[i],true,true,""+balance));
                }else if(i == 1) {
                    pays.add(new Payment(ids[i], idsColors[i], titles[i], false, true, ""));
                }else{
                    pays.add(new Payment(ids[i], idsColors[i], titles[i], false, true, ""));
                }
            }
        }

        return pays;
    }

    /**
     * Applies the same price-versus-balance rule as orders, but the list holds only the wallet
     * entry: one item, hidden and unselected when the price exceeds the balance.
     */
    public List<Payment> onlyWallet(double price, double balance){
        List<Payment> pays = new ArrayList<>();
        if(price > balance){
            for (int i=0;i<titles.length;i++){
                if(i==0){
                    pays.add(new Payment(ids[i], idsColors[i],titles[i],false,false,""+balance));
                }
            }
        }else{
            for (int i=0;i<titles.length;i++){
                if(i==0){
                    pays.add(new Payment(ids[i], idsColors[i],titles[i],true,true,""+balance));
                }
            }
        }

        return pays;
    }

    /**
     * Starts at index 1 to leave the wallet out. The result is two visible entries with empty
     * balances, and index 2 preselected.
     */
    public List<Payment> wallet(){
        List<Payment> pays = new ArrayList<>();
        for(int i=1;i<titles.length;i++){
            if(i == 1){
                pays.add(new Payment(ids[i], idsColors[i],titles[i],false,true,""));
            }else{
                pays.add(new Payment(ids[i], idsColors[i],titles[i],true,true,""));
            }
        }

        return pays;
    }

    /**
     * Builds the same two entries as wallet().
     */
    public List<Payment> orderPayTogether(){
        List<Payment> pays = new ArrayList<>();
        for(int i=1;i<titles.length;i++){
            if(i == 1){
                pays.add(new Payment(ids[i], idsColors[i],titles[i],false,true,""));
            }else{
                pays.add(new Payment(ids[i], idsColors[i],titles[i],true,true,""));
            }
        }

        return pays;
    }
}
