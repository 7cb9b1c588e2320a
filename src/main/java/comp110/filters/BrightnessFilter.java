/*
 * Builds a brightened copy of an image by raising each channel c to c + amount * (1 - c); amount 0
 * keeps the pixel, amount 1 gives white, and input is only read.
 */
package comp110.filters;

import comp110.Color;
import comp110.Image;

/**
 * Moves each channel toward 1 by the amount.
 */
public class BrightnessFilter extends Filter {
    public BrightnessFilter() {
        super("Brightness");
    }

    @Override
    public Image process(Image input) {
        Image output = new Image(input.getWidth(), input.getHeight());
        // At the default 0.5, red 0.2 becomes 0.2 + 0.5 * 0.8 = 0.6.
        double amount = getAmount();
        for (int x = 0; x < input.getWidth(); x++) {
            for (int y = 0; y < input.getHeight(); y++) {
                Color color = input.getPixel(x, y);
                output.setPixel(x, y, new Color(
                        color.getRed() + amount * (1 - color.getRed()),
                        color.getGreen() + amount * (1 - color.getGreen()),
                        color.getBlue() + amount * (1 - color.getBlue())));
            }
        }
        return output;
    }
}
