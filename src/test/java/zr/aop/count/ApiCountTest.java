/*
 * Checks that ApiCount sorts take times into slots by inclusive upper bounds, that reset stamps
 * the given time and clears every tally, and that reading past the last slot throws.
 */
package zr.aop.count;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApiCountTest {

    @Test
    public void incCountsEachTakeTimeInItsSlot() {
        // Each pair is a take time and its expected slot, covering both edges of every range: 100
        // or less (negatives included) is slot 0, and anything over 8000 is slot 7.
        long[][] timeAndSlot = {{-5, 0}, {100, 0}, {101, 1}, {200, 1}, {201, 2}, {500, 2}, {501, 3},
                {1000, 3}, {1001, 4}, {2000, 4}, {2001, 5}, {4000, 5}, {4001, 6}, {8000, 6}, {8001, 7}};
        for (int i = 0; i < timeAndSlot.length; i++) {
            // A fresh instance for each pair keeps earlier increments out of the slot checks.
            ApiCount apiCount = new ApiCount();
            apiCount.inc(timeAndSlot[i][0]);
            apiCount.inc(timeAndSlot[i][0]);
            assertEquals(2, apiCount.getCount());
            for (int slot = 0; slot < ApiCount.LENGTH; slot++) {
                assertEquals("take time " + timeAndSlot[i][0], slot == timeAndSlot[i][1] ? 2 : 0,
                        apiCount.getTakeCount(slot));
            }
        }
    }

    @Test
    public void resetStampsTimeAndZeroesCounts() {
        ApiCount apiCount = new ApiCount();
        apiCount.inc(50);
        apiCount.inc(9000);
        apiCount.reset(1234L);
        assertEquals(1234L, apiCount.time);
        assertEquals(0, apiCount.getCount());
        for (int slot = 0; slot < ApiCount.LENGTH; slot++) {
            assertEquals(0, apiCount.getTakeCount(slot));
        }
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void getTakeCountPastLastSlotThrows() {
        new ApiCount().getTakeCount(ApiCount.LENGTH);
    }
}
