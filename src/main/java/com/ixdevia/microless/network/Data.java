/*
 * Declares an empty generic class with no fields or methods.
 */
package com.ixdevia.microless.network;

public class Data<T> {
}
