/*
 * Keeps the crop window rectangle and its size limits, and decides which kind of drag a touch
 * starts. applyOptions copies limits from CropImageOptions. The min and max getters turn the
 * result limits into view units by dividing by mScaleX and mScaleY, then keep the stricter of that
 * value and the window limit. getMoveHandler reads mCropRect and the same size test that
 * hasMinimumSize uses. It returns a CropWindowMoveHandler built over this controller and the touch
 * point, or null when the touch hits nothing.
 */
package app.crop;

import android.graphics.RectF;

import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropWindowMoveHandler;

/** Controller used to manage the cropping bounds of the crop window.*/
public final class CropWindowController {
    public float mMinCropWidth;
    public float mMinCropHeight;
    public float mMaxCropWidth;
    public float mMaxCropHeight;
    public float mMinResultWidth;
    public float mMinResultHeight;
    public float mMaxResultWidth;
    public float mMaxResultHeight;

    /**
     * Live crop bounds that every hit test and size check reads.
     */
    public final RectF mCropRect = new RectF();
    /**
     * Buffer reused by getCropRectCopy instead of allocating a new RectF on each call.
     */
    public final RectF mCropRectCopy = new RectF();
    /**
     * Divisors for the result limits in the getters; at the default 1 the result limits compare
     * directly with the window limits.
     */
    public float mScaleX = 1;
    public float mScaleY = 1;

    /**
     * Copies the window minimums and both result limits from the options; it does not set the
     * scale factors or the window maximums.
     */
    public void applyOptions(CropImageOptions options) {
        mMinCropWidth = options.minCropWindowWidth;
        mMinCropHeight = options.minCropWindowHeight;

        mMinResultWidth = options.minCropResultWidth;
        mMinResultHeight = options.minCropResultHeight;

        mMaxResultWidth = options.maxCropResultWidth;
        mMaxResultHeight = options.maxCropResultHeight;
    }

    public float getMaxCropHeight() {
        // The stricter cap wins. Example: mMaxCropHeight 800, mMaxResultHeight 1000 and mScaleY 2
        // give 1000 / 2 = 500, so the result is 500.
        return Math.min(mMaxCropHeight, mMaxResultHeight / mScaleY);
    }

    public float getMaxCropWidth() {
        return Math.min(mMaxCropWidth, mMaxResultWidth / mScaleX);
    }

    public float getMinCropHeight() {
        // The larger floor wins. Example: mMinCropHeight 40, mMinResultHeight 100 and mScaleY 2
        // give max(40, 50) = 50.
        return Math.max(mMinCropHeight, mMinResultHeight / mScaleY);
    }

    public float getMinCropWidth() {
        return Math.max(mMinCropWidth, mMinResultWidth / mScaleX);
    }

    /**
     * Refreshes one shared RectF and returns it, so every call hands back the same object. Editing
     * it leaves mCropRect unchanged, but the next call overwrites it.
     */
    public RectF getCropRectCopy() {
        mCropRectCopy.set(mCropRect);
        return mCropRectCopy;
    }

    public boolean hasMinimumSize() {
        // True only when both sides are at least 100; a 120 by 90 window fails.
        return !(mCropRect.width() < 100) && !(mCropRect.height() < 100);
    }

    public static boolean isOnHorizontalEdge(float x, float y, float edgeLeft, float edgeRight, float edgeY, float targetRadius) {
        // x must lie strictly between the ends, while y may be up to targetRadius off the edge
        // line, so a touch at exactly edgeLeft does not count.
        return (x > edgeLeft && x < edgeRight && Math.abs(y - edgeY) <= targetRadius);
    }

    public static boolean isOnVerticalEdge(float x, float y, float edgeX, float edgeTop, float edgeBottom, float targetRadius) {
        return (Math.abs(x - edgeX) <= targetRadius && y > edgeTop && y < edgeBottom);
    }

    /**
     * For OVAL the rectangle is cut into a 3 by 3 grid whose outer bands are one sixth of each
     * side, and targetRadius is not used; every touch gets a type there, even one outside the
     * rectangle. For other shapes the order sets priority: corners beat edges, and a too small
     * window treats its inside as CENTER before edges are tried. A touch that meets none of the
     * tests yields null.
     */
    public CropWindowMoveHandler getMoveHandler(float x, float y, float targetRadius, CropImageView.CropShape cropShape) {
        CropWindowMoveHandler.Type type = null;

        if (cropShape == CropImageView.CropShape.OVAL) {
            // Example: left 0 and width 600 give leftCenter 100 and rightCenter 500, so x 50 falls
            // in the left column and x 300 in the middle one.
            float left = mCropRect.width() / 6;
            float leftCenter = mCropRect.left + left;
            float rightCenter = mCropRect.left + left * 5;
            float top = mCropRect.height() / 6;
            float topCenter = mCropRect.top + top;
            float bottomCenter = mCropRect.top + top * 5;
            if (x < leftCenter) {
                if (y < topCenter) {
                    type = CropWindowMoveHandler.Type.TOP_LEFT;
                } else if (y < bottomCenter) {
                    type = CropWindowMoveHandler.Type.LEFT;
                } else {
                    type = CropWindowMoveHandler.Type.BOTTOM_LEFT;
                }
            } else if (x < rightCenter) {
                if (y < topCenter) {
                    type = CropWindowMoveHandler.Type.TOP;
                } else if (y < bottomCenter) {
                    type = CropWindowMoveHandler.Type.CENTER;
                } else {
                    type = CropWindowMoveHandler.Type.BOTTOM;
                }
            } else {
                if (y < topCenter) {
                    type = CropWindowMoveHandler.Type.TOP_RIGHT;
                } else if (y < bottomCenter) {
                    type = CropWindowMoveHandler.Type.RIGHT;
                } else {
                    type = CropWindowMoveHandler.Type.BOTTOM_RIGHT;
                }
            }
        } else {
            // Check if the touch point is in a corner
            if (isNearPoint(x, y, mCropRect.left, mCropRect.top, targetRadius)) {
                type = CropWindowMoveHandler.Type.TOP_LEFT;
            } else if (isNearPoint(x, y, mCropRect.right, mCropRect.top, targetRadius)) {
                type = CropWindowMoveHandler.Type.TOP_RIGHT;
            } else if (isNearPoint(x, y, mCropRect.left, mCropRect.bottom, targetRadius)) {
                type = CropWindowMoveHandler.Type.BOTTOM_LEFT;
            } else if (isNearPoint(x, y, mCropRect.right, mCropRect.bottom, targetRadius)) {
                type = CropWindowMoveHandler.Type.BOTTOM_RIGHT;
            }

            // if we get corner for small window it's ok, but if we get inside or edge it's not ok.
            else if (isInsideRect(x, y, mCropRect.left, mCropRect.top, mCropRect.right, mCropRect.bottom) && isTooSmall()) {
                type = CropWindowMoveHandler.Type.CENTER;
            }

            // Check if the touch point is on an edge
            else if (isOnHorizontalEdge(x, y, mCropRect.left, mCropRect.right, mCropRect.top, targetRadius)) {
                type = CropWindowMoveHandler.Type.TOP;
            } else if (isOnHorizontalEdge(x, y, mCropRect.left, mCropRect.right, mCropRect.bottom, targetRadius)) {
                type = CropWindowMoveHandler.Type.BOTTOM;
            } else if (isOnVerticalEdge(x, y, mCropRect.left, mCropRect.top, mCropRect.bottom, targetRadius)) {
                type = CropWindowMoveHandler.Type.LEFT;
            } else if (isOnVerticalEdge(x, y, mCropRect.right, mCropRect.top, mCropRect.bottom, targetRadius)) {
                type = CropWindowMoveHandler.Type.RIGHT;
            }

            // If no edge, check if the touch point is inside the crop window
            else if (isInsideRect(x, y, mCropRect.left, mCropRect.top, mCropRect.right, mCropRect.bottom) && !isTooSmall()) {
                type = CropWindowMoveHandler.Type.CENTER;
            }
        }
        return type == null ? null : new CropWindowMoveHandler(type, this, x, y);
    }

    public static boolean isNearPoint(float x, float y, float pointX, float pointY, float targetRadius) {
        // A square test, not a circle: each axis distance must be within targetRadius, so a point
        // 10 off in both x and y counts with radius 10.
        return Math.abs(x - pointX) <= targetRadius && Math.abs(y - pointY) <= targetRadius;
    }

    /** Calculate if the given point lies inside the rectangle.*/
    public static boolean isInsideRect(float x, float y, float rectLeft, float rectTop, float rectRight, float rectBottom) {
        // Strict bounds, so a point exactly on the border is not inside.
        return x > rectLeft && x < rectRight && y > rectTop && y < rectBottom;
    }

    public final boolean isTooSmall() {
        return !hasMinimumSize();
    }

}
