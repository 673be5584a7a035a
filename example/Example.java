/*
 * Records five sample take times in an ApiCount, then prints the total and each slot's tally.
 */
import zr.aop.count.ApiCount;

public class Example {

    public static void main(String[] args) {
        ApiCount apiCount = new ApiCount();
        apiCount.reset(System.currentTimeMillis());
        // By the test's mapping these land in slots 0, 1, 1, 3 and 7, so count prints 5.
        for (long takeTime : new long[]{50, 150, 150, 700, 9000}) {
            apiCount.inc(takeTime);
        }
        System.out.println("count: " + apiCount.getCount());
        for (int i = 0; i < ApiCount.LENGTH; i++) {
            System.out.println("slot " + i + ": " + apiCount.getTakeCount(i));
        }
    }
}
