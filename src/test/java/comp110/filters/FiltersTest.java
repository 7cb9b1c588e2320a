/*
 * Checks both filters on a two-pixel image at amounts 0 and 1, and that processing leaves the
 * input pixels as they were.
 */
package comp110.filters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import comp110.Color;
import comp110.Image;

import org.junit.jupiter.api.Test;

class FiltersTest {
    /**
     * Pixel (0,0) has channel mean (0.2 + 0.4 + 0.9) / 3 = 0.5 and pixel (1,0) is pure red, so
     * full grayscale gives round results.
     */
    static Image input() {
        Image image = new Image(2, 1);
        image.setPixel(0, 0, new Color(0.2, 0.4, 0.9));
        image.setPixel(1, 0, new Color(1, 0, 0));
        return image;
    }

    static void assertColor(double red, double green, double blue, Color color) {
        // A tolerance of 1e-9 is used because the filters compute in floating point, where results
        // such as 1.0 / 3 aren't exact.
        assertEquals(red, color.getRed(), 1e-9);
        assertEquals(green, color.getGreen(), 1e-9);
        assertEquals(blue, color.getBlue(), 1e-9);
    }

    @Test
    void brightnessRunsFromUnchangedToWhite() {
        Image input = input();
        Filter filter = new BrightnessFilter();

        filter.setAmount(0);
        assertColor(0.2, 0.4, 0.9, filter.process(input).getPixel(0, 0));
        filter.setAmount(1);
        assertColor(1, 1, 1, filter.process(input).getPixel(0, 0));
        // Reading the input after two runs shows the filter wrote only to its new output image.
        assertColor(0.2, 0.4, 0.9, input.getPixel(0, 0));
    }

    @Test
    void grayscaleRunsFromUnchangedToEqualChannels() {
        Image input = input();
        Filter filter = new GrayscaleFilter();

        filter.setAmount(0);
        assertColor(1, 0, 0, filter.process(input).getPixel(1, 0));
        filter.setAmount(1);
        assertColor(0.5, 0.5, 0.5, filter.process(input).getPixel(0, 0));
        assertColor(1.0 / 3, 1.0 / 3, 1.0 / 3, filter.process(input).getPixel(1, 0));
        assertColor(1, 0, 0, input.getPixel(1, 0));
    }
}
