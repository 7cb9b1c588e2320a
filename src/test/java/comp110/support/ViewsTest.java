/*
 * Opens each view through Views on the JavaFX thread, drives its controls by their ids, and checks
 * the colours that result; each test hides its window before returning so it no longer matches
 * later lookups by title.
 */
package comp110.support;

import static comp110.support.ImageUtilsTest.assertColor;
import static org.junit.jupiter.api.Assertions.assertEquals;

import comp110.Color;
import comp110.Image;
import comp110.filters.CompstagramModel;

import javafx.scene.Scene;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Slider;
import javafx.scene.image.ImageView;
import javafx.scene.shape.Rectangle;

import org.junit.jupiter.api.Test;

class ViewsTest {
    static Color pixel(Scene scene, int x, int y) {
        ImageView view = (ImageView)scene.lookup("#_imageView");
        return ImageUtils.fromJfx(view.getImage().getPixelReader().getColor(x, y));
    }

    @Test
    void compstagramFiltersTheInputByTheSliderAndTheChosenFilter() throws Exception {
        Image input = new Image(2, 1);
        input.setPixel(0, 0, new Color(0.2, 0.4, 0.6));
        input.setPixel(1, 0, new Color(1, 0, 0));
        CompstagramModel model = new CompstagramModel(input);
        // Index 1 is grayscale in the model's filter list; its amount is set before the window
        // opens.
        model.getFilters().get(1).setAmount(0.25);

        Fx.call(() -> {
            Views.show(model);
            Scene scene = Fx.scene("Compstagram");
            Slider magnitude = (Slider)scene.lookup("#_magnitude");
            // Brightness starts at 0.5.
            assertColor(0.6, 0.7, 0.8, pixel(scene, 0, 0));
            magnitude.setValue(1);
            assertColor(1, 1, 1, pixel(scene, 0, 0));
            // With brightness 0.2: 0.2 + 0.2 * 0.8 = 0.36, 0.4 + 0.2 * 0.6 = 0.52, and 0.6 + 0.2 *
            // 0.4 = 0.68.
            magnitude.setValue(0.2);
            assertColor(0.36, 0.52, 0.68, pixel(scene, 0, 0));

            ComboBox<?> filters = (ComboBox<?>)scene.lookup("#_filters");
            // Selecting grayscale brings its own amount of 0.25 into the slider, so pure red shows
            // as 5/6, 1/12, 1/12.
            filters.getSelectionModel().select(1);
            assertEquals(0.25, magnitude.getValue());
            assertColor(5.0 / 6, 1.0 / 12, 1.0 / 12, pixel(scene, 1, 0));
            scene.getWindow().hide();
            return null;
        });
    }

    @Test
    void colorWindowSlidersWriteIntoTheColorAndTheSwatch() throws Exception {
        Color color = new Color(0.2, 0.6, 0.9);

        Fx.call(() -> {
            Views.show(color);
            Scene scene = Fx.scene("Color");
            ((Slider)scene.lookup("#_red")).setValue(0.5);
            // The slider's change reaches the very Color object passed to show, and the swatch
            // repaints from it.
            assertColor(0.5, 0.6, 0.9, color);
            assertEquals(javafx.scene.paint.Color.color(0.5, 0.6, 0.9), ((Rectangle)scene.lookup("#_swatch")).getFill());
            scene.getWindow().hide();
            return null;
        });
    }

    @Test
    void imageWindowShowsTheImage() throws Exception {
        Image image = new Image(2, 1);
        image.setPixel(1, 0, new Color(0.2, 0.4, 0.6));

        Fx.call(() -> {
            Views.show(image);
            Scene scene = Fx.scene("Image");
            // Pixel (0,0) was never set, so it shows the black that every new Image starts with.
            assertColor(0, 0, 0, pixel(scene, 0, 0));
            assertColor(0.2, 0.4, 0.6, pixel(scene, 1, 0));
            scene.getWindow().hide();
            return null;
        });
    }
}
