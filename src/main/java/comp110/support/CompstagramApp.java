package comp110.support;

import comp110.Image;
import comp110.filters.CompstagramModel;

import javafx.application.Application;
import javafx.stage.Stage;

/**
 * Starts Compstagram on a blank canvas, until the user loads a photo.
 */
public class CompstagramApp extends Application {
    public static void main(String[] args) {
        launch(args);
    }

    @Override
    public void start(Stage stage) {
        Views.show(new CompstagramModel(new Image((int)ImageUtils.SIZE, (int)ImageUtils.SIZE)));
    }
}
