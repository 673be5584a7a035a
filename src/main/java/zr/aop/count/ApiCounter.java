/*
 * Declares an empty ApiCounter class with no fields or methods.
 */
package zr.aop.count;

public class ApiCounter {
}
