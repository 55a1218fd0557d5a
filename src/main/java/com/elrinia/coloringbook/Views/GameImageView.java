/*
 * Turns a PaintModel into one closed Path per region, in region order, and draws them under the
 * transform view = picture * scale + offset. Regions whose id is in a filled set are drawn in
 * their colour, the rest white. onTouchEvent turns one finger into a pan, two into a pinch zoom,
 * and a tap into PaintingManager.fillAt, then reports progress and finished colours. loadArt must
 * complete before selectColor, setFilledIds, render or the counts are used, since they dereference
 * manager directly. render draws the same picture without marks into a bitmap, which start writes
 * out as a PNG.
 */
package com.elrinia.coloringbook.Views;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.elrinia.coloringbook.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import callbacks.HintListener;
import data.ColorPairHolder;
import data.ColorPair;
import callbacks.PaintCompleteListener;
import callbacks.PaintProgressListener;
import listeners.AutoPlayListener;
import paintevents.PaintingListener;
import painting.PaintModel;
import painting.PaintingManager;
import painting.PaintingPlayer;
import util.BitmapCache;
import util.FilePaths;
import util.Prefs;

/**
 * Shows a picture of the art format (painting.PaintModel) and paints it: a tap fills the region under
 * it when the region has the selected colour; one finger pans, two zoom. Loaded as a replay view it
 * only shows the painting and replays it (PaintingPlayer). Until a picture is loaded it shows its
 * image drawable (the thumbnail).
 */
public class GameImageView extends ImageView {
    /** Exported pictures are this many pixels on their long side. */
    private static final int EXPORT_SIZE = 1024;
    /**
     * Pinch zoom is held between fitScale, where the whole picture shows, and eight times that.
     */
    private static final float MAX_ZOOM = 8f;

    public PaintingManager manager;
    public PaintingPlayer player;
    public AutoPlayListener autoPlayListener;
    /** The palette's order, which the replay follows. */
    public final List<String> sortColors = new ArrayList<>();
    public PaintProgressListener progressListener;
    public PaintingListener paintingListener;
    public ColorListener colorListener;
    /** Picture to view: view = picture * scale + offset. */
    public float scale = 1f, offsetX, offsetY;
    /**
     * The scale at which the whole picture fits the view. fit sets it, and it is the lower bound
     * of pinch zoom and the base of moveToHint.
     */
    private float fitScale = 1f;
    /**
     * Indexed like pictureData.regions and rebuilt on every load; drawPicture relies on both
     * having the same order and length.
     */
    private Path[] outlines;
    /**
     * Built lazily by shading(). loadArt and recycle set it to null, so the next draw rebuilds it
     * from the currently selected colour pair.
     */
    private Shader shading;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    /**
     * Set on ACTION_DOWN and cleared once the finger passes touchSlop or a second finger lands;
     * only a move that stays true makes ACTION_UP fill.
     */
    private boolean tap;

    /** Told when a colour has no region left to fill, and when the whole picture is filled. */
    public interface ColorListener {
        void onColorFinished(String color);

        void onPictureFinished();
    }

    public GameImageView(Context context) {
        this(context, null);
    }

    public GameImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f);
        linePaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The new scale is the old one times the pinch factor, clamped. For example,
                // fitScale 0.5, scale 3.8 and factor 1.2 give 4.56, which is clamped to 4.
                float next = Math.max(fitScale, Math.min(fitScale * MAX_ZOOM, scale * detector.getScaleFactor()));
                // Keeps the picture point under the focus still by multiplying its view distance
                // from the focus by next / scale. For example, focus 100, offsetX 20, scale 1 and
                // next 2 give 100 - 80 * 2 = -60. This needs the old scale, so scale is assigned
                // last.
                offsetX = detector.getFocusX() - (detector.getFocusX() - offsetX) * next / scale;
                offsetY = detector.getFocusY() - (detector.getFocusY() - offsetY) * next / scale;
                scale = next;
                invalidate();
                return true;
            }
        });
    }

    /**
     * Reads the art file from stream (on the calling thread), then on the main thread shows it with the
     * regions of filledIds filled and pickColor selected, and reports 0 (or -1 when the file can't be
     * read) to listener. replay: a view that only shows and replays the painting.
     */
    public void loadArt(InputStream stream, boolean replay, String filledIds, String pickColor, PaintCompleteListener listener) {
        // Parsing runs on the caller's thread. Any exception leaves picture null, which the posted
        // block reports as -1 and onLoadFailed.
        PaintModel picture = null;
        try {
            picture = PaintModel.read(stream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final PaintModel loaded = picture;
        // Everything that touches the view's fields runs on the main thread, after parsing has
        // ended.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loaded == null) {
                if (paintingListener != null) {
                    paintingListener.onLoadFailed();
                }
                listener.onResult(-1);
                return;
            }
            manager = new PaintingManager(loaded);
            // A replay view is disabled, so onTouchEvent passes touches on and onDraw draws no
            // numbers or shading.
            manager.enable(!replay);
            manager.setFilledIds(filledIds);
            selectColor(pickColor);
            player = new PaintingPlayer(this);
            // Each region's points are x, y pairs in picture coordinates. The path starts at the
            // first pair, joins the following pairs in order and closes back to the start; the j +
            // 1 test ignores a trailing odd value.
            outlines = new Path[loaded.regions.size()];
            for (int i = 0; i < outlines.length; i++) {
                float[] points = loaded.regions.get(i).points;
                outlines[i] = new Path();
                outlines[i].moveTo(points[0], points[1]);
                for (int j = 2; j + 1 < points.length; j += 2) {
                    outlines[i].lineTo(points[j], points[j + 1]);
                }
                outlines[i].close();
            }
            // Dropping the thumbnail drawable lets onDraw switch to the picture. If the view has
            // no size yet, fit does nothing here and onSizeChanged fits it later.
            shading = null;
            setImageDrawable(null);
            fit();
            if (paintingListener != null) {
                paintingListener.onLoadComplete();
            }
            listener.onResult(0);
        });
    }

    /** The export: the painted picture as a PNG at outPath, with the app's name when watermark; answers 10011, or -10011 with the error. */
    public void start(Application application, Handler handler, String itemId, String outPath, boolean watermark) {
        try {
            // Runs on the calling thread. Any failure in rendering or writing is caught and sent
            // as message -10011, with "itemId: message" as obj.
            Bitmap bitmap = render(EXPORT_SIZE, watermark ? application.getString(R.string.app_name) : null);
            BitmapCache.writePng(bitmap, outPath);
            bitmap.recycle();
            handler.sendEmptyMessage(10011);
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendMessage(Message.obtain(handler, -10011, itemId + ": " + e.getMessage()));
        }
    }

    /**
     * The painted picture, size pixels on its long side, with mark written in its corner when not null:
     * during a replay, every region of the painting, whatever the replay shows yet.
     */
    public Bitmap render(int size, String mark) {
        PaintModel picture = manager.pictureData;
        // Scales the long side to size pixels. For example, a 600 x 400 picture at 1024 gives s =
        // 1.7067 and a 1024 x 683 bitmap; each side is at least 1.
        float s = (float) size / Math.max(picture.width, picture.height);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(picture.width * s)),
                Math.max(1, Math.round(picture.height * s)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        canvas.scale(s, s);
        // Passing false for marks keeps numbers and shading out of the bitmap.
        drawPicture(canvas, false, player == null ? manager.filled : player.painted());
        canvas.restore();
        if (mark != null) {
            FilePaths.drawMark(bitmap, mark);
        }
        return bitmap;
    }

    /** Centres the point (picture coordinates) in the view, zoomed in at least twice, then tells listener. */
    public static void moveToHint(GameImageView view, HintListener listener, PointF point) {
        // Zoom only rises here: a scale already past twice the fit is kept. The offsets then put
        // point at the view centre; for example, width 1000, point.x 200 and scale 2 give offsetX
        // 100.
        view.scale = Math.max(view.scale, view.fitScale * 2);
        view.offsetX = view.getWidth() / 2f - point.x * view.scale;
        view.offsetY = view.getHeight() / 2f - point.y * view.scale;
        view.invalidate();
        listener.onHint(point);
    }

    public void selectColor(String color) {
        // Normalized with PaintModel.normalize because drawPicture compares it with each region's
        // colour string using equals.
        manager.selectedColorKey = PaintModel.normalize(color);
        manager.hintIndex = -1;
        invalidate();
    }

    public void setFilledIds(String filledIds) {
        manager.setFilledIds(filledIds);
        invalidate();
    }

    public void resetFill() {
        manager.resetFill();
        invalidate();
    }

    /** The palette's order, "#RRGGBB,#RRGGBB,...". */
    public void setAllSortColors(String colors) {
        sortColors.clear();
        sortColors.addAll(PaintModel.parseColors(colors));
    }

    public void setAutoPlayListener(AutoPlayListener listener) {
        autoPlayListener = listener;
    }

    public void setPaintProgressListener(PaintProgressListener listener) {
        progressListener = listener;
    }

    public void setPaintingListener(PaintingListener listener) {
        paintingListener = listener;
    }

    public int getAllPathCount() {
        return manager.pictureData.regions.size();
    }

    public int getPaintedPathCount() {
        return manager.filled.size();
    }

    /** Stops the replay and lets go of the images. */
    public void recycle() {
        if (player != null) {
            player.release();
        }
        setImageDrawable(null);
        shading = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** The whole picture, centred. */
    private void fit() {
        // Needs both a loaded picture and a measured view. loadArt and onSizeChanged both call
        // this method, so whichever comes second does the fit.
        if (manager == null || manager.pictureData == null || getWidth() == 0) {
            return;
        }
        PaintModel picture = manager.pictureData;
        // The smaller ratio fits the whole picture. For example, a 1080 x 1920 view and a 600 x
        // 400 picture give min(1.8, 4.8) = 1.8, with offsetX 0 and offsetY (1920 - 720) / 2 = 600.
        fitScale = Math.min((float) getWidth() / picture.width, (float) getHeight() / picture.height);
        scale = fitScale;
        offsetX = (getWidth() - picture.width * scale) / 2;
        offsetY = (getHeight() - picture.height * scale) / 2;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Until a picture is loaded, ImageView draws its own drawable, the thumbnail.
        if (manager == null || manager.pictureData == null) {
            super.onDraw(canvas);
            return;
        }
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        // Marks follow enabled, so only an editable view shows numbers and shading. This draw
        // always takes manager.filled.
        drawPicture(canvas, manager.enabled, manager.filled);
        canvas.restore();
    }

    /** The picture in its own coordinates, filledIds filled; marks: the numbers and the selected colour's shading. */
    private void drawPicture(Canvas canvas, boolean marks, Set<Integer> filledIds) {
        PaintModel picture = manager.pictureData;
        // The paint still carries the last region's shader from the previous draw, so it is
        // cleared before the white background covers the picture rectangle.
        fillPaint.setShader(null);
        fillPaint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, picture.width, picture.height, fillPaint);
        for (int i = 0; i < picture.regions.size(); i++) {
            PaintModel.ColorGroup region = picture.regions.get(i);
            boolean filled = filledIds.contains(region.id);
            // Filled regions take their own colour, and unfilled ones white. The mosaic is added
            // only for unfilled regions of the selected colour, and only when marks is set.
            // Color.parseColor throws on a colour string it cannot parse.
            fillPaint.setColor(filled ? Color.parseColor(region.color) : Color.WHITE);
            fillPaint.setShader(!filled && marks && region.color.equals(manager.selectedColorKey) ? shading() : null);
            canvas.drawPath(outlines[i], fillPaint);
            // The outline is stroked after the fill, so borders show on both filled and blank
            // regions.
            canvas.drawPath(outlines[i], linePaint);
            if (marks && !filled) {
                // The number is the region colour's 1-based position in picture.colors; a colour
                // missing from that list would show 0.
                canvas.drawText(String.valueOf(picture.colors.indexOf(region.color) + 1), region.center.x,
                        region.center.y + textPaint.getTextSize() / 3, textPaint);
            }
        }
    }

    /** The two-colour checks of the mosaic colours chosen in the settings. */
    private Shader shading() {
        if (shading == null) {
            // An 8 x 8 tile of the pair's first colour, with its top-left and bottom-right 4 x 4
            // squares in the second. Because it repeats in picture coordinates under the canvas
            // scale, the checks grow with zoom.
            Bitmap tile = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            ColorPair pair = ColorPairHolder.getSelected(getContext());
            tile.eraseColor(Color.parseColor(pair.first));
            Paint paint = new Paint();
            paint.setColor(Color.parseColor(pair.second));
            Canvas canvas = new Canvas(tile);
            canvas.drawRect(0, 0, 4, 4, paint);
            canvas.drawRect(4, 4, 8, 8, paint);
            shading = new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
        return shading;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no picture loaded, or in a replay, touches get ImageView's default handling.
        if (manager == null || !manager.enabled) {
            return super.onTouchEvent(event);
        }
        // The detector sees every event, so pinch zoom runs alongside the pan and tap tracking
        // below.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                tap = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger makes the gesture a pinch or pan, never a tap.
                tap = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger that stays leads the pan
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(stays);
                lastY = event.getY(stays);
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, not the last move, so slow drift ends the tap once
                // its total passes touchSlop.
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    tap = false;
                }
                // Pans only with one finger and no pinch in progress. lastX and lastY update on
                // every move, so a pan starting after a tap ends measures from the latest point,
                // not the down point.
                if (!tap && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    offsetX += event.getX() - lastX;
                    offsetY += event.getY() - lastY;
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (tap) {
                    paintAt(event.getX(), event.getY());
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** A tap at (x, y) in the view: fills the region there when the rules allow it. */
    private void paintAt(float x, float y) {
        // Inverts view = picture * scale + offset to get picture coordinates. A null region ends
        // the tap with no vibration, redraw or callbacks.
        PaintModel.ColorGroup region = manager.fillAt((x - offsetX) / scale, (y - offsetY) / scale);
        if (region == null) {
            return;
        }
        // Vibration stays on unless the pref p_vibrator_open is false, and lasts 30 ms.
        if (Prefs.getBoolean(getContext(), "p_vibrator_open", true)) {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(30);
            }
        }
        invalidate();
        if (progressListener != null) {
            progressListener.onProgress();
        }
        if (colorListener != null) {
            // Checked after every successful fill, so each callback comes on the fill that
            // completes it. Both are skipped when colorListener is null, while progressListener is
            // told separately.
            if (manager.isColorFinished(region.color)) {
                colorListener.onColorFinished(region.color);
            }
            if (manager.isFinished()) {
                colorListener.onPictureFinished();
            }
        }
    }
}
