/*
 * Declares an empty class with no fields or methods.
 */
package com.lorvovik;

public class ImageTake {
}
