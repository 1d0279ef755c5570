/*
 * Drives periodic refreshes of a RecyclerView on the main thread through java.util.Observable.
 * startCountdown posts tick every interval milliseconds. Each tick calls notifyAdapter, which
 * works out a position range and passes it to the registered observers as a PostionFL. Ticks have
 * no effect until bindRecyclerView is called, and deleteObservers both clears the observers and
 * stops the timer.
 */
package cpic.zhiyutong.com.allnew.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 倒计时中心：每隔interval毫秒通知一次观察者，通知内容为需要刷新的条目范围PostionFL
 */
public class Center extends Observable implements ICountDownCenter {

    private final long interval;
    /**
     * true 只通知列表中可见的条目范围，false 通知全部条目
     */
    private final boolean onlyVisible;
    /**
     * Bound to the main looper, so ticks and observer callbacks run on the UI thread whichever
     * thread starts the countdown.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Mirror of the registered observers, kept because Observable does not expose its own list;
     * containHolder reads it.
     */
    private final List<Observer> holders = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Prevents a double start, and tick checks it too, so a run that is already dequeued stops
     * rescheduling.
     */
    private boolean running = false;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            notifyAdapter();
            handler.postDelayed(this, interval);
        }
    };

    public Center(long interval, boolean onlyVisible) {
        this.interval = interval;
        this.onlyVisible = onlyVisible;
    }

    @Override
    public void startCountdown() {
        if (running) {
            return;
        }
        running = true;
        // The first notification comes after one full interval, not immediately.
        handler.postDelayed(tick, interval);
    }

    @Override
    public void stopCountdown() {
        running = false;
        handler.removeCallbacks(tick);
    }

    @Override
    public void notifyAdapter() {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        int first = 0;
        // With an empty adapter, last is -1, and the check below skips notifying.
        int last = recyclerView.getAdapter().getItemCount() - 1;
        if (onlyVisible && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Both calls return -1 when nothing is laid out, which the last < 0 check catches;
            // with rows 3 to 8 on screen, observers receive PostionFL(3, 8).
            first = layoutManager.findFirstVisibleItemPosition();
            last = layoutManager.findLastVisibleItemPosition();
        }
        if (last < 0) {
            return;
        }
        // Observable.notifyObservers does nothing unless the changed flag is set, so setChanged
        // has to come first.
        setChanged();
        notifyObservers(new PostionFL(first, last));
    }

    @Override
    public synchronized void addObserver(Observer holder) {
        super.addObserver(holder);
        if (!holders.contains(holder)) {
            holders.add(holder);
        }
    }

    @Override
    public synchronized void deleteObservers() {
        super.deleteObservers();
        holders.clear();
        stopCountdown();
    }

    @Override
    public void bindRecyclerView(RecyclerView rvWarmTip) {
        this.recyclerView = rvWarmTip;
    }

    @Override
    public boolean containHolder(Observer observer) {
        return holders.contains(observer);
    }

    /**
     * 本次需要刷新的条目范围（含两端）
     */
    public static class PostionFL {
        public int frist;
        public int last;

        public PostionFL(int frist, int last) {
            this.frist = frist;
            this.last = last;
        }
    }
}
