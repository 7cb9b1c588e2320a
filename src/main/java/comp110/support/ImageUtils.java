package comp110.support;

import comp110.Color;
import comp110.Image;

import javafx.scene.image.PixelReader;
import javafx.scene.image.PixelWriter;
import javafx.scene.image.WritableImage;

public class ImageUtils {
    /**
     * Loaded images are fit into a SIZE by SIZE square canvas.
     */
    public static final double SIZE = 512;

    public static Image load(String file) {
        javafx.scene.image.Image image = new javafx.scene.image.Image(file, SIZE, SIZE, true, false);
        return fromJfx(image);
    }

    public static comp110.Image fromJfx(javafx.scene.image.Image jfxImage) {
        // The cast drops any fractional width or height.
        int width = (int)jfxImage.getWidth();
        int height = (int)jfxImage.getHeight();
        // Create a javafx.scene.image.PixelReader which can be used to access
        // the image's color data.
        PixelReader reader = jfxImage.getPixelReader();
        // To store our final image.
        comp110.Image image110 = new comp110.Image((int)SIZE, (int)SIZE);

        // Offsets to center the image within the canvas, in case it is not
        // SIZE x SIZE in size.
        int xOffset = ((int)SIZE - width) / 2;
        // Integer division centers the image: a 512x384 image gets yOffset 64, and a 511-wide
        // image gets xOffset 0.
        int yOffset = ((int)SIZE - height) / 2;
        // Iterate over the javafx.scene.image.Image and get the color at each
        // location and assign it to our own image.
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image110.setPixel(x + xOffset, y + yOffset,
                        fromJfx(reader.getColor(x, y)));
            }
        }
        return image110;
    }

    // Convert a javafx.scene.paint.Color to a comp110.Color.
    public static Color fromJfx(javafx.scene.paint.Color jfxColor) {
        // The alpha channel is dropped here, so transparency is lost.
        return new Color(jfxColor.getRed(), jfxColor.getGreen(),
                jfxColor.getBlue());
    }

    // Populate a javafx.scene.image.WritableImage with the colors from a
    // comp110.Image.
    public static void toJfx(comp110.Image c110Image, WritableImage jfxImage) {
        int width = c110Image.getWidth();
        int height = c110Image.getHeight();
        PixelWriter writer = jfxImage.getPixelWriter();
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                writer.setColor(x, y, toJfx(c110Image.getPixel(x, y)));
            }
        }
    }

    // Create and populate a new javafx.scene.image.Image with the colors from
    // a comp110.Image.
    public static javafx.scene.image.Image toJfx(comp110.Image c110Image) {
        WritableImage jfxImage = new WritableImage(c110Image.getWidth(), c110Image.getHeight());
        int width = c110Image.getWidth();
        int height = c110Image.getHeight();
        PixelWriter writer = jfxImage.getPixelWriter();
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                writer.setColor(x, y, toJfx(c110Image.getPixel(x, y)));
            }
        }
        return jfxImage;
    }

    // Convert a comp110.Color to a javafx.scene.paint.Color.
    public static javafx.scene.paint.Color toJfx(Color c110Color) {
        // The JavaFX constructor rejects channels outside 0 to 1; alpha is always opaque.
        return new javafx.scene.paint.Color(
                c110Color.getRed(), c110Color.getGreen(),
                c110Color.getBlue(), 1.0);
    }
}
