/*
 * Provides static helpers for Lottie shapes: clamping, linear interpolation, integer floor
 * division and modulo, key path matching, and conversion of ShapeData into an Android Path.
 * shapeToPath keeps the previous vertex in the shared static tempPoint while it walks the curves.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;

public class ShapeUtils {

  /**
   * This scratch point holds the end of the previous segment during shapeToPath and is reused on
   * every call.
   */
  private static PointF tempPoint = new PointF();

  /**
   * The result takes the sign of y. Example: x=-7, y=3 gives floorDiv -3, so -7-(3*-3)=2.
   */
  private static int floorMod(int x, int y) {
    return x - (y * floorDiv(x, y));
  }

  public static PointF addPoints(PointF p1, PointF p2) {
    return new PointF(p1.x + p2.x, p1.y + p2.y);
  }

  public static int clampInt(int input, int min, int max) {
    return Math.max(min, Math.min(max, input));
  }

  /**
   * Java division truncates toward zero, so -7/3 is -2. The signs differ and -2*3 != -7, so r
   * becomes -3.
   */
  private static int floorDiv(int x, int y) {
    int r = x / y;
    // if the signs are different and modulo not zero, round down
    if ((x ^ y) < 0 && (r * y != x)) {
      r--;
    }
    return r;
  }

  public static void addMatchingKeyPath(KeyPath parentKeyPath, int depth,
      List<KeyPath> accumulator, KeyPath childKeyPath, KeyPathContent content) {
    // The key path is added only when the parent matches this content's name at this depth. The
    // extended child path is resolved to the content so later lookups reach it.
    if (parentKeyPath.matches(content.getName(), depth)) {
      KeyPath resolvedKeyPath = childKeyPath.addKey(content.getName())
          .resolve(content);
      accumulator.add(resolvedKeyPath);
    }
  }

  public static float clampFloat(float input, float min, float max) {
    return Math.max(min, Math.min(max, input));
  }

  static int floorModFloat(float x, float y) {
    // Both arguments are truncated before the modulo, so (2.7, 2.0) becomes 2 mod 2 = 0.
    return floorMod((int) x, (int) y);
  }

  public static void shapeToPath(ShapeData shape, Path outPath) {
    outPath.reset();
    PointF initialPoint = shape.getInitialPoint();
    outPath.moveTo(initialPoint.x, initialPoint.y);
    tempPoint.set(initialPoint.x, initialPoint.y);

    for (int i = 0; i < shape.getCurves().size(); i++) {
      CubicCurveData curveData = shape.getCurves().get(i);
      PointF cp1 = curveData.getControlPoint1();
      PointF cp2 = curveData.getControlPoint2();
      PointF vertex = curveData.getVertex();

      // When the control points coincide with the segment's endpoints, the cubic is already a
      // straight line.
      if (cp1.equals(tempPoint) && cp2.equals(vertex)) {
        // Optimize curves without control points to just be lines.
        outPath.lineTo(vertex.x, vertex.y);
      } else {
        outPath.cubicTo(cp1.x, cp1.y,
            cp2.x, cp2.y,
            vertex.x, vertex.y);
      }
      // The next curve's straight-line test compares against this vertex.
      tempPoint.set(vertex.x, vertex.y);
    }

    if (shape.isClosed()) {
      // close adds a segment back to the initial point.
      outPath.close();
    }

  }

  /**
   * Linearly interpolates between a and b with parameter percentage.
   */
  public static float lerp(float a, float b, @FloatRange(from = 0f, to = 1f) float percentage) {
    return a + (percentage * (b - a));
  }

  /**
   * Returns whether value falls into the range [min, max]
   */
  public static boolean inRange(float value, float min, float max) {
    return value >= min && value <= max;
  }

  /**
   * Integer version of {@link #lerp(float, float, float)}.
   */
  public static int lerpInt(int a, int b, @FloatRange(from = 0f, to = 1f) float percentage) {
    // The cast truncates toward zero: lerpInt(0, 5, 0.5) yields 2.
    return (int) (a + (percentage * (b - a)));
  }

  /**
   * Double version of {@link #lerp(float, float, float)}.
   */
  public static double lerpDouble(double a, double b, @FloatRange(from = 0f, to = 1f) double percentage) {
    return a + (percentage * (b - a));
  }
}
