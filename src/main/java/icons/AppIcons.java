package icons;

import graphics.Colors;
import graphics.SolidColor;

import runtime.PathBuilder;

import vector.ImageVectorBuilder;

/**
 * The app's icons whose art the first commit doesn't give: plain placeholders, one solid polygon
 * each on the 24x24 grid (no icon set). Each is built once.
 */
public final class AppIcons {
    private static vector.VectorImage download, play, info, empty, chat, fetch;

    private AppIcons() {
    }

    /** One filled polygon through the points (x0, y0, x1, y1, ...). */
    private static vector.VectorImage shape(String name, float... points) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, false);
        PathBuilder path = new PathBuilder(1);
        path.moveTo(points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            path.lineTo(points[i], points[i + 1]);
        }
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidColor(Colors.iconFill));
        return (vector.VectorImage) builder.build();
    }

    /** A down arrow. */
    public static vector.VectorImage download() {
        return download != null ? download : (download = shape("App.Download",
                10.5F, 4, 13.5F, 4, 13.5F, 12, 17.5F, 12, 12, 19, 6.5F, 12, 10.5F, 12));
    }

    /** A right-pointing triangle (video badge). */
    public static vector.VectorImage play() {
        return play != null ? play : (play = shape("App.Play", 8, 5, 19, 12, 8, 19));
    }

    /** An octagon (information). */
    public static vector.VectorImage info() {
        return info != null ? info : (info = shape("App.Info", 9, 3, 15, 3, 21, 9, 21, 15, 15, 21, 9, 21, 3, 15, 3, 9));
    }

    /** A square (empty list). */
    public static vector.VectorImage empty() {
        return empty != null ? empty : (empty = shape("App.Empty", 5, 5, 19, 5, 19, 19, 5, 19));
    }

    /** A speech bubble (no tickets yet). */
    public static vector.VectorImage chat() {
        return chat != null ? chat : (chat = shape("App.Chat", 3, 4, 21, 4, 21, 16, 8, 16, 3, 21));
    }

    /** A left-pointing arrow head (fetch button). */
    public static vector.VectorImage fetch() {
        return fetch != null ? fetch : (fetch = shape("App.Fetch", 17, 4, 17, 20, 5, 12));
    }
}
