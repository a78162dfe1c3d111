// Stand-in for the Android Image Cropper library (not available here): the handle a touch grabs, kept with its touch point.
package com.theartofdev.edmodo.cropper;

import app.crop.CropWindowController;

public class CropWindowMoveHandler {
    public final Type type;
    public final CropWindowController controller;
    public final float touchX, touchY;

    public enum Type { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, LEFT, TOP, RIGHT, BOTTOM, CENTER }

    /**
     * Only stores the values; the library's also computes the drag offset.
     */
    public CropWindowMoveHandler(Type type, CropWindowController controller, float touchX, float touchY) {
        this.type = type;
        this.controller = controller;
        this.touchX = touchX;
        this.touchY = touchY;
    }
}
