/*
 * Tests the conversions between JavaFX images and Image: a loaded photo is scaled and centred on a
 * 512-pixel canvas with black around it, and colours survive both directions.
 */
package comp110.support;

import static org.junit.jupiter.api.Assertions.assertEquals;

import comp110.Color;
import comp110.Image;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javafx.scene.image.PixelReader;
import javafx.scene.image.WritableImage;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImageUtilsTest {
    static void assertColor(double red, double green, double blue, Color color) {
        // A tolerance of 0.01 is looser than the one in the filter tests, to absorb rounding when
        // colours pass through JavaFX image pixels.
        assertEquals(red, color.getRed(), 0.01);
        assertEquals(green, color.getGreen(), 0.01);
        assertEquals(blue, color.getBlue(), 0.01);
    }

    @Test
    void loadFitsThePhotoIntoTheCanvasAndCentresIt(@TempDir Path dir) throws Exception {
        BufferedImage photo = new BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB);
        photo.setRGB(0, 0, 0xff0000);
        photo.setRGB(1, 0, 0x0000ff);
        File file = dir.resolve("photo.png").toFile();
        ImageIO.write(photo, "png", file);

        // Loading runs through Fx.call, so it happens on the JavaFX thread after the toolkit has
        // started.
        Image image = Fx.call(() -> ImageUtils.load("file:" + file));

        assertEquals(512, image.getHeight());
        // Scaled to 512 by 256, then centred 128 rows down.
        assertColor(0, 0, 0, image.getPixel(0, 127));
        // The left half of the photo is red and the right half blue; the photo ends at row 128 +
        // 256 = 384, so row 383 is blue and row 384 is black.
        assertColor(1, 0, 0, image.getPixel(0, 128));
        assertColor(0, 0, 1, image.getPixel(511, 383));
        assertColor(0, 0, 0, image.getPixel(511, 384));
    }

    @Test
    void fromJfxCentresWithIntegerOffsetsAndKeepsColours() {
        // The odd width 511 leaves one spare column, which the rounded-down offset puts on the
        // right.
        WritableImage jfxImage = new WritableImage(511, 2);
        jfxImage.getPixelWriter().setColor(510, 1, javafx.scene.paint.Color.color(0.2, 0.4, 0.6));

        Image image = ImageUtils.fromJfx(jfxImage);

        // xOffset (512 - 511) / 2 is 0 and yOffset (512 - 2) / 2 is 255.
        assertColor(0.2, 0.4, 0.6, image.getPixel(510, 256));
        assertColor(0, 0, 0, image.getPixel(511, 256));
    }

    @Test
    void toJfxWritesEachColour() {
        Image image = new Image(2, 1);
        image.setPixel(1, 0, new Color(0.2, 0.4, 0.6));

        PixelReader reader = ImageUtils.toJfx(image).getPixelReader();

        // The toJfx output is read back through fromJfx, so this checks a round trip through both
        // conversions.
        assertColor(0, 0, 0, ImageUtils.fromJfx(reader.getColor(0, 0)));
        assertColor(0.2, 0.4, 0.6, ImageUtils.fromJfx(reader.getColor(1, 0)));
    }
}
