/*
 * Counts one API's requests within one time point, keeping a total and an eight-bucket histogram
 * of durations in ms; inc feeds both, and reset reuses the object for a new time point.
 */
package zr.aop.count;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/***
 * 记录一个api在一个时间点内的请求次数、费时
 */
public class ApiCount {

    protected long time;//这个时间点的时间戳

    protected final AtomicInteger count = new AtomicInteger(0);

    public static final int LENGTH = 8; //数组默认大小
    protected final AtomicIntegerArray takeCounts; //按费时区间(ms)统计的次数

    public ApiCount() {
        takeCounts = new AtomicIntegerArray(LENGTH);
        reset(0);
    }
    
    /**
     * Sets the new time point and zeroes the total and all eight buckets.
     */
    public void reset(long time) {
        this.time = time;
        count.set(0);
        for (int i = 0; i < LENGTH; i++) {
            takeCounts.set(i, 0);
        }
    }

    /***
     * 记录一次请求，并按费时区间计数
     * @param takeTime 费时
     */
    public void inc(long takeTime) {
        count.incrementAndGet();
        // Upper bounds are inclusive: for example, takeTime 150 goes to index 1, 8000 to index 6,
        // and anything above 8000 to index 7.
        if (takeTime < 101L) {
            takeCounts.incrementAndGet(0);
        } else if (takeTime < 201L) {
            takeCounts.incrementAndGet(1);
        } else if (takeTime < 501L) {
            takeCounts.incrementAndGet(2);
        } else if (takeTime < 1001L) {
            takeCounts.incrementAndGet(3);
        } else if (takeTime < 2001L) {
            takeCounts.incrementAndGet(4);
        } else if (takeTime < 4001L) {
            takeCounts.incrementAndGet(5);
        } else if (takeTime < 8001L) {
            takeCounts.incrementAndGet(6);
        } else {
            takeCounts.incrementAndGet(7);
        }
    }

    public int getCount() {
        return count.get();
    }

    /**
     * idx must be between 0 and LENGTH-1.
     */
    public int getTakeCount(int idx) {
        return takeCounts.get(idx);
    }

}
