// Stand-in for the Android Image Cropper library (not available here): the size limits the crop window reads.
package com.theartofdev.edmodo.cropper;

/**
 * All limits start at zero; the library sets defaults.
 */
public class CropImageOptions {
    public int minCropWindowWidth;
    public int minCropWindowHeight;
    public int minCropResultWidth;
    public int minCropResultHeight;
    public int maxCropResultWidth;
    public int maxCropResultHeight;
}
