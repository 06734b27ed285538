/*
 * Attribute ID arrays for two styleable views, plus constants giving each attribute's position in
 * its array.
 */
package unnamed;

public final class ResourceAttrs {

    public static final int[] LoadingImageView = {2130968751, 2130969016, 2130969017};
    
    /**
     * Each suffixed constant indexes the array above it; LoadingImageView_imageAspectRatio = 1
     * selects the second ID.
     */
    public static final int LoadingImageView_circleCrop = 0;
    
    public static final int LoadingImageView_imageAspectRatio = 1;
    
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    
    /**
     * Same layout: SignInButton_colorScheme = 1 picks this array's second entry.
     */
    public static final int[] SignInButton = {2130968697, 2130968791, 2130969290};
    

    public static final int SignInButton_buttonSize = 0;
    

    public static final int SignInButton_colorScheme = 1;
    

    public static final int SignInButton_scopeUris = 2;
    

}
