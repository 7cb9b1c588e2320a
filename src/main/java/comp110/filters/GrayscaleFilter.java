/*
 * Builds a copy of an image pulled toward gray: each channel c becomes c + amount * (gray - c),
 * with gray the mean of the pixel's channels, so amount 1 makes all three equal.
 */
package comp110.filters;

import comp110.Color;
import comp110.Image;

/**
 * Moves each channel toward the mean of the pixel's three channels by the amount.
 */
public class GrayscaleFilter extends Filter {
    public GrayscaleFilter() {
        super("Grayscale");
    }

    @Override
    public Image process(Image input) {
        Image output = new Image(input.getWidth(), input.getHeight());
        double amount = getAmount();
        for (int x = 0; x < input.getWidth(); x++) {
            for (int y = 0; y < input.getHeight(); y++) {
                Color color = input.getPixel(x, y);
                // Pure red (1, 0, 0) gives gray 1/3, so at amount 0.25 red becomes 1 + 0.25 * (1/3
                // - 1) = 5/6 and green becomes 1/12.
                double gray = (color.getRed() + color.getGreen() + color.getBlue()) / 3;
                output.setPixel(x, y, new Color(
                        color.getRed() + amount * (gray - color.getRed()),
                        color.getGreen() + amount * (gray - color.getGreen()),
                        color.getBlue() + amount * (gray - color.getBlue())));
            }
        }
        return output;
    }
}
