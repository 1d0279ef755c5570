/*
 * Declares a countdown source that can start and stop, hold java.util.Observer holders, and be
 * bound to a RecyclerView it can refresh.
 */
package cpic.zhiyutong.com.allnew.utils;

import android.support.v7.widget.RecyclerView;

import java.util.Observer;

/**
 * 倒计时接口类
 */

public interface ICountDownCenter {

    void startCountdown();

    void stopCountdown();

    void notifyAdapter();

    void addObserver(Observer holder);

    void deleteObservers();

    void bindRecyclerView(RecyclerView rvWarmTip);

    boolean containHolder(Observer observer);

}
