/*
 * Boots the app under Robolectric from a plain main method and reports what comes up. main starts
 * a ContentServer, hands its URL to the app through a system property, then builds the
 * configuration, SDK, manifest and sandbox in the order the test runner uses. It then runs Inside
 * on the sandbox's main thread. Inside launches the manifest's launcher activity and advances the
 * looper past start-up. It prints the view tree and, if an output file was named, saves a PNG of
 * the window, after which the process exits.
 */
package com.elrinia.coloringbook.dev;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.elrinia.coloringbook.http.HttpClientHolder;

import contentserver.ContentServer;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AndroidSdkShadowMatcher;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.ResourcesMode;
import org.robolectric.annotation.SQLiteMode;
import org.robolectric.config.AndroidConfigurer;
import org.robolectric.interceptors.AndroidInterceptors;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.DefaultManifestFactory;
import org.robolectric.internal.SandboxManager;
import org.robolectric.internal.bytecode.ClassHandler;
import org.robolectric.internal.bytecode.ClassHandlerBuilder;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptors;
import org.robolectric.internal.bytecode.ShadowMap;
import org.robolectric.internal.bytecode.ShadowProviders;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.MethodHandleDecorator;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.SdkProvider;
import org.robolectric.pluginapi.config.ConfigurationStrategy;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.inject.Injector;

/**
 * Starts the app in a Robolectric sandbox from a plain {@code main}: no JUnit runner, no surefire.
 * Written against Robolectric 4.18.1 internals (org.robolectric.internal.*, the same steps
 * RobolectricTestRunner takes for one test method); they may change in other Robolectric versions.
 *
 * <pre>mvn -q test-compile exec:exec@run-app     (or: java -cp ... com.elrinia.coloringbook.dev.RunApp [out.png])</pre>
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real drawing, so that a screenshot shows something
public final class RunApp {

    public static void main(String[] args) throws Exception {
        // The optional first argument reaches Inside as the runapp.png property, because Inside
        // runs under another class loader and never sees args.
        if (args.length > 0) System.setProperty("runapp.png", args[0]);
        // the content hosts (storage.example, cdn.example) answer from the content-server stand-in
        ContentServer contentServer = new ContentServer(ContentServer.FILES);
        // Set before the sandbox starts the app, so app code reading this property finds the
        // server's URL.
        System.setProperty(HttpClientHolder.CONTENT_SERVER, contentServer.url());
        System.out.println("content server " + contentServer.url() + " serving " + ContentServer.FILES);
        ClassLoader cl = RunApp.class.getClassLoader();
        // Binding System.getProperties() lets the injected Robolectric services read the same
        // properties a test run would.
        Injector injector = new Injector.Builder(cl).bind(Properties.class, System.getProperties()).build();

        // Configuration as for a test method: robolectric.properties (sdk=35) + annotations on this class.
        Method entry = RunApp.class.getMethod("main", String[].class);
        ConfigurationStrategy.Configuration configuration =
                injector.getInstance(ConfigurationStrategy.class).getConfig(RunApp.class, entry);
        Config config = configuration.get(Config.class);
        // Falls back to 35 when the config names no sdk. For example, sdk=35 gives 35, and an
        // empty array also gives 35.
        int apiLevel = config.sdk().length > 0 ? config.sdk()[0] : 35;
        // Accepts only an SDK with exactly that API level. Otherwise start-up stops with an
        // IllegalStateException that names the level.
        Sdk sdk = injector.getInstance(SdkProvider.class).getSdks().stream()
                .filter(s -> s.getApiLevel() == apiLevel).findFirst()
                .orElseThrow(() -> new IllegalStateException("no SDK " + apiLevel));

        // The app's manifest and resources, from the same test_config.properties the tests use.
        Properties buildProps = new Properties();
        // Read from the class path. If the file is missing the stream is null and load throws, so
        // test-compile has to run first.
        try (InputStream in = cl.getResourceAsStream("com/android/tools/test_config.properties")) {
            buildProps.load(in);
        }
        // DefaultManifestFactory turns the build properties and config into manifest and resource
        // locations, and createAndroidManifest loads them.
        AndroidManifest manifest = RobolectricTestRunner.createAndroidManifest(
                new DefaultManifestFactory(buildProps).identify(config));

        // Sandbox: instrumenting class loader for that SDK, shadows, interceptors.
        ShadowProviders shadowProviders = injector.getInstance(ShadowProviders.class);
        // The order matters. The instrumentation configuration must carry the config's settings
        // before build(), and the shadow map and class handler must be installed by configure
        // before any code runs in the sandbox.
        Interceptors interceptors = new Interceptors(AndroidInterceptors.all());
        InstrumentationConfiguration.Builder icb = new InstrumentationConfiguration.Builder();
        AndroidConfigurer androidConfigurer = new AndroidConfigurer(shadowProviders);
        androidConfigurer.configure(icb, interceptors);
        androidConfigurer.withConfig(icb, config);
        AndroidSandbox sandbox = injector.getInstance(SandboxManager.SandboxBuilder.class).build(
                icb.build(), sdk, sdk,
                configuration.get(ResourcesMode.Mode.class), configuration.get(SQLiteMode.Mode.class));
        // One fresh shadow map from the base providers is given to both the sandbox and the class
        // handler, so the two agree.
        ShadowMap shadowMap = shadowProviders.getBaseShadowMap().newBuilder().build();
        sandbox.replaceShadowMap(shadowMap);
        List<MethodHandleDecorator> decorators = new ArrayList<>();
        // MethodHandleDecorators on the class path are collected through ServiceLoader and passed
        // to the class handler.
        ServiceLoader.load(MethodHandleDecorator.class, cl).forEach(decorators::add);
        ClassHandler classHandler = injector.getInstance(ClassHandlerBuilder.class)
                .build(shadowMap, new AndroidSdkShadowMatcher(apiLevel), interceptors, decorators);
        sandbox.configure(classHandler, interceptors);
        sandbox.updateConfigurationRegistry(configuration);

        // All app work happens on the sandbox's main thread. Setting the context class loader
        // there makes lookups by name resolve to the instrumented classes.
        sandbox.runOnMainThread(() -> {
            Thread.currentThread().setContextClassLoader(sandbox.getRobolectricClassLoader());
            // Creates the Application from the manifest. tearDownApplication in the finally block
            // runs even if Inside throws.
            sandbox.getTestEnvironment().setUpApplicationState("RunApp", configuration, manifest);
            try {
                // the app code must be loaded by the sandbox's class loader
                Class<?> inside = sandbox.bootstrappedClass(Inside.class);
                ((Runnable) inside.getDeclaredConstructor().newInstance()).run();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            } finally {
                sandbox.getTestEnvironment().tearDownApplication();
            }
        });
        // Exits explicitly, so no thread still running can keep the JVM alive after the run.
        System.exit(0);
    }

    /** Runs inside the sandbox (loaded by Robolectric's class loader). */
    public static final class Inside implements Runnable {
        @Override
        public void run() {
            // Runs after setUpApplicationState, so this is the application the manifest names.
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application " + app.getClass().getName() + " on SDK " + android.os.Build.VERSION.SDK_INT);
            // the manifest's launcher activity, as a home screen would start it
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Without a launcher intent there is nothing to start, so no dump or screenshot is
            // made.
            if (launch == null) {
                System.out.println("no launcher activity in the manifest");
                return;
            }
            Activity activity;
            try {
                // setup() takes the activity through create, start, resume and visible, as a real
                // launch would.
                activity = Robolectric.buildActivity(
                        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                        .setup().get();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            // past the splash (at most 15 s) and the start-up that follows it (3 s); the content
            // server answers in real time, so the clock moves in small steps
            ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
            // Worked out: 16 s covers the 15 s splash plus part of the 3 s after it. The loop then
            // adds 50 × 100 ms = 5 s of looper time and 50 × 40 ms = 2 s of real time for server
            // replies.
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                try {
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            // The decor view is the root of the activity's window, so both the dump and the
            // screenshot start from it.
            View root = activity.getWindow().getDecorView();
            System.out.println("Running " + activity.getClass().getName());
            dump(root, "  ");

            String png = System.getProperty("runapp.png");
            // createBitmap rejects a zero width or height, so the screenshot is skipped when
            // layout gave the root no size.
            if (png != null && root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    // PNG is lossless, so the quality value 100 has no effect here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
                System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + png);
            }
        }

        private static void dump(View v, String indent) {
            // Only positive ids are printed, in hex; View.NO_ID (-1) prints nothing. For example,
            // id 2131230837 prints as id=0x7f080075.
            String id = v.getId() > 0 ? " id=0x" + Integer.toHexString(v.getId()) : "";
            System.out.println(indent + v.getClass().getSimpleName() + id
                    + " " + v.getWidth() + "x" + v.getHeight());
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                // Recurses depth-first with two more spaces per level, so the indentation mirrors
                // the nesting.
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
