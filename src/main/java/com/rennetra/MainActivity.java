/*
 * Activity that, once g has registered a handler on channelName, answers Flutter method calls: it
 * checks whether a package is installed, starts or checks Google Fit sign-in, and reads step or
 * distance totals for a millisecond date range. Reads run as tasks whose success callbacks,
 * onStepsRead and onDistanceRead, add up every field value of every data point, taking buckets
 * when present and plain data sets otherwise. A sign-in request parks its channel reply in
 * pendingResult, which onActivityResult answers and clears when the result with requestCode comes
 * back.
 */
package com.rennetra;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.c_2;
import com.google.android.gms.fitness.data.d_2;
import com.google.android.gms.fitness.data.f_2;

import f.d.a.b.f.f.b;
import f.d.a.b.f.g.a;
import f.d.a.b.j.i_2;

import i.b.e.a.A;
import i.b.e.a.B;
import i.b.e.a.v;

import io.flutter.embedding.android.r_2;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.text.DateFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MainActivity extends r_2 {
    /**
     * Date-only formatter used just to log the range bounds; the range itself is passed on as raw
     * milliseconds.
     */
    private final DateFormat dateFormat = DateFormat.getDateInstance();
    private final String channelName = "flutter_strive_method_channel";
    private final String logTag = "ACME_FITNESS";
    /**
     * Tags the sign-in request so that onActivityResult can pick out its result among others.
     */
    private final int requestCode = 199;
    /**
     * Reply handle of the open sign-in request; onActivityResult answers it once and clears it.
     */
    private A pendingResult;

    /**
     * Options naming the four types q, W, D and X, each with access value 0. The same set is used
     * to request sign-in, to answer checkHasGooglePermission, and to gate distance reads.
     */
    private final f.d.a.b.f.c_2 buildFitnessOptions() {
        f.d.a.b.f.b builder = f.d.a.b.f.c_2.a();
        builder.b(DataType.q, 0);
        builder.b(DataType.W, 0);
        builder.b(DataType.D, 0);
        builder.b(DataType.X, 0);
        f.d.a.b.f.c_2 options = builder.c();
        return options;
    }

    /**
     * Whatever a.c returns for the application context. Data reads require it to be non-null,
     * while the sign-in request passes it on unchecked.
     */
    private final GoogleSignInAccount getSignedInAccount() {
        GoogleSignInAccount account = com.google.android.gms.auth.api.signin.a.c(this.getApplicationContext());
        return account;
    }

    /**
     * Logs the set's type and point count, then each field of each data point, and adds every
     * field's value, read through i(), to the total. A set with no points contributes 0.0.
     */
    private final double sumDistance(DataSet dataSet) {
        StringBuilder sb = new StringBuilder();
        sb.append("Data returned for Data type: ");
        DataType dataSetType = dataSet.p();
        sb.append(dataSetType.j());
        sb.append(' ');
        sb.append(dataSet.l().size());
        Log.d("ACME_FITNESS", sb.toString());
        List dataPoints = dataSet.l();
        double distance = 0.0d;
        for (DataPoint dataPoint : (Iterable<DataPoint>) dataPoints) {
            Log.d("ACME_FITNESS", "Data point:");
            Log.d("ACME_FITNESS", "\tType: " + dataPoint.l().j());
            Log.d("ACME_FITNESS", "\tStart: " + dataPoint.q(TimeUnit.DAYS));
            Log.d("ACME_FITNESS", "\tEnd: " + dataPoint.n(TimeUnit.DAYS));
            DataType dataType = dataPoint.l();
            Iterator it = dataType.i().iterator();
            while (it.hasNext()) {
                f_2 field = (f_2) it.next();
                StringBuilder sb2 = new StringBuilder();
                sb2.append("\tField: ");
                sb2.append(field.j());
                sb2.append(" Value: ");
                sb2.append(dataPoint.s(field));
                sb2.append('}');
                Log.d("ACME_FITNESS", sb2.toString());
                // Every field of the point's type is added, not just one, so a type with several
                // fields contributes all of their values.
                distance += dataPoint.s(field).i();
            }
        }
        return distance;
    }

    /**
     * Same walk as sumDistance, but each field's value is read through j() and summed as an int.
     */
    private final int sumStepCount(DataSet dataSet) {
        Log.d("ACME_FITNESS", "Data returned for Data type: " + dataSet.p().j());

        int total = 0;
        for (DataPoint dataPoint : dataSet.l()) {
            Log.d("ACME_FITNESS", "Data point:");
            Log.d("ACME_FITNESS", "\tType: " + dataPoint.l().j());
            Log.d("ACME_FITNESS", "\tStart: " + dataPoint.q(TimeUnit.DAYS));
            Log.d("ACME_FITNESS", "\tEnd: " + dataPoint.n(TimeUnit.DAYS));
            DataType dataType = dataPoint.l();
            Iterator it = dataType.i().iterator();
            while (it.hasNext()) {
                f_2 field = (f_2) it.next();
                StringBuilder sb2 = new StringBuilder();
                sb2.append("\tField: ");
                sb2.append(field.j());
                sb2.append(" Value: ");
                sb2.append(dataPoint.s(field));
                sb2.append('}');
                Log.d("ACME_FITNESS", sb2.toString());
                total += dataPoint.s(field).j();
            }
        }

        return total;
    }

    /**
     * Success callback for a distance read. It sums sumDistance over every data set of every
     * bucket when c() has buckets, otherwise over the plain sets in e(). With neither, the total
     * stays 0.0 and is still sent as a success. Example: two buckets whose sets sum to 1200.5 and
     * 800.0 reply 2000.5.
     */
    public static void onDistanceRead(MainActivity mainActivity, A result, a dataReadResponse) {
        double distance = 0.0d;
        if (!dataReadResponse.c().isEmpty()) {
            int size = dataReadResponse.c().size();
            Log.d("ACME_FITNESS", "Number of returned buckets of DataSets is: " + size);

            List buckets = dataReadResponse.c();
            Iterator it = buckets.iterator();
            while (it.hasNext()) {
                Bucket bucket = (Bucket) it.next();
                List dataSets = bucket.j();
                Iterator it3 = dataSets.iterator();
                while (it3.hasNext()) {
                    double setDistance = mainActivity.sumDistance((DataSet) it3.next());
                    distance += setDistance;
                }
            }
        } else {
            // Fallback for responses without buckets; when any bucket exists, e() is not read at
            // all.
            Collection collection = dataReadResponse.e();
            if (!collection.isEmpty()) {
                Log.d("ACME_FITNESS", "Number of returned DataSets is: " + dataReadResponse.e().size());
                Iterator it4 = dataReadResponse.e().iterator();
                while (it4.hasNext()) {
                    DataSet dataSet = (DataSet) it4.next();
                    distance += mainActivity.sumDistance(dataSet);
                }
            }
        }
        Log.d("ACME_FITNESS", "Distance Count: " + distance);
        if (distance != -1) {
            result.success(Double.valueOf(distance));
        } else {
            result.error("UNAVAILABLE", "Battery level not available.", null);
        }
    }

    /**
     * Integer counterpart of onDistanceRead using sumStepCount. For example, buckets totalling
     * 4000 and 6500 steps reply 10500, and a response with no buckets and no sets replies 0.
     */
    public static void onStepsRead(MainActivity mainActivity, A result, a dataReadResponse) {
        int step = 0;
        if (!dataReadResponse.c().isEmpty()) {
            int count = dataReadResponse.c().size();
            Log.d("ACME_FITNESS", "Number of returned buckets of DataSets is: " + count);

            List buckets = dataReadResponse.c();
            Iterator it = buckets.iterator();
            while (it.hasNext()) {
                Bucket bucket = (Bucket) it.next();
                List dataSets = bucket.j();
                Iterator it3 = dataSets.iterator();
                while (it3.hasNext()) {
                    int setSteps = mainActivity.sumStepCount((DataSet) it3.next());
                    step += setSteps;
                }
            }
        } else {
            Collection collection = dataReadResponse.e();
            if (!collection.isEmpty()) {
                Log.d("ACME_FITNESS", "Number of returned DataSets is: " + dataReadResponse.e().size());
                Iterator it4 = dataReadResponse.e().iterator();
                while (it4.hasNext()) {
                    DataSet dataSet = (DataSet) it4.next();
                    step += mainActivity.sumStepCount(dataSet);
                }
            }
        }
        Log.d("ACME_FITNESS", "Step Count: " + step);
        if (step != -1) {
            result.success(Integer.valueOf(step));
        } else {
            result.error("UNAVAILABLE", "Battery level not available.", null);
        }
    }

    /**
     * Only logs; the UNAVAILABLE reply to Flutter is sent by the read task's failure listener in
     * onMethodCall.
     */
    public static void logStepsReadError(MainActivity mainActivity, Exception e) {
        Log.e(mainActivity.logTag, "There was a problem reading the data.", e);
    }

    public static void logDistanceReadError(MainActivity mainActivity, Exception e) {
        Log.e(mainActivity.logTag, "There was a problem reading the data.", e);
    }

    /**
     * Dispatches one channel call by name. Each branch either replies on result directly or hands
     * result to a read task's listeners or to pendingResult. The null check comes first because
     * switching on a null String throws NullPointerException.
     */
    public static void onMethodCall(MainActivity mainActivity, v call, A result) {
        String method = call.a;
        if (method == null) {
            result.notImplemented();
            return;
        }
        switch (method) {
            case "checkAppIsInstalled":
                Log.d(mainActivity.logTag, "checkAppIsInstalled");
                // A missing packageName throws here instead of replying false.
                Object obj = call.a("packageName");
                Objects.requireNonNull(obj);
                String packageName = (String) obj;
                boolean installed = false;
                // getPackageInfo throws when the package is absent, so reaching the next log means
                // the package is installed; any exception leaves the reply false.
                try {
                    mainActivity.getPackageManager().getPackageInfo(packageName, 0);
                    Log.d(mainActivity.logTag, "package: " + packageName + " is installed");
                    installed = true;
                } catch (Exception e) {
                    Log.e(mainActivity.logTag, "Error: " + e.getMessage());
                }
                result.success(Boolean.valueOf(installed));
                return;
            case "requestGoogleSignInPermission":
                Log.d(mainActivity.logTag, "requestGoogleSignInPermission");
                // The reply is stored, not sent; onActivityResult answers it when the request
                // tagged with requestCode returns. A second request before then replaces the
                // stored reply.
                mainActivity.pendingResult = result;
                com.google.android.gms.auth.api.signin.a.e(mainActivity, mainActivity.requestCode, mainActivity.getSignedInAccount(), mainActivity.buildFitnessOptions());
                return;
            case "checkHasGooglePermission":
                Log.d(mainActivity.logTag, "checkHasGooglePermission!");
                // Replies with whether the signed-in account holds the full buildFitnessOptions
                // set.
                result.success(Boolean.valueOf(com.google.android.gms.auth.api.signin.a.d(mainActivity.getSignedInAccount(), mainActivity.buildFitnessOptions())));
                return;
            case "getDistanceCount":
                // startDate and endDate must be present numbers of epoch milliseconds. Casting to
                // Number accepts either an Integer or a Long from the channel, and a missing value
                // throws before any reply.
                Object obj2 = call.a("startDate");
                Objects.requireNonNull(obj2);
                long startTime = ((Number) obj2).longValue();
                Object obj3 = call.a("endDate");
                Objects.requireNonNull(obj3);
                long endTime = ((Number) obj3).longValue();
                Log.d(mainActivity.logTag, "Range Start: " + mainActivity.dateFormat.format(Long.valueOf(startTime)));
                Log.d(mainActivity.logTag, "Range End: " + mainActivity.dateFormat.format(Long.valueOf(endTime)));
                // The request names types D and X, a (1, DAYS) setting and the millisecond range.
                f.d.a.b.f.f.a requestBuilder = new f.d.a.b.f.f.a();
                requestBuilder.b(DataType.D, DataType.X);
                requestBuilder.c(1, TimeUnit.DAYS);
                requestBuilder.f(startTime, endTime, TimeUnit.MILLISECONDS);
                b distanceRequest = requestBuilder.d();
                // Without the full option set the call fails at once with PERMISSION_DENIED and no
                // read is started.
                if (com.google.android.gms.auth.api.signin.a.d(mainActivity.getSignedInAccount(), mainActivity.buildFitnessOptions())) {
                    GoogleSignInAccount account = mainActivity.getSignedInAccount();
                    Objects.requireNonNull(account);
                    // The read is asynchronous: the success listener passes the response to
                    // onDistanceRead, and the failure listener logs and replies UNAVAILABLE.
                    // Either way, result is answered after onMethodCall has returned.
                    i_2 distanceTask = f.d.a.b.f.a.a(mainActivity, account).n(distanceRequest);
                    distanceTask.f(response -> onDistanceRead(mainActivity, result, (a) response));
                    distanceTask.d(e -> {
                        logDistanceReadError(mainActivity, e);
                        result.error("UNAVAILABLE", "There was a problem reading the data.", null);
                    });
                } else {
                    result.error("PERMISSION_DENIED", "Google Fit permissions not granted.", null);
                }
                return;
            case "getStepsCount":
                Object obj4 = call.a("startDate");
                Objects.requireNonNull(obj4);
                long startTime2 = ((Number) obj4).longValue();
                Object obj5 = call.a("endDate");
                Objects.requireNonNull(obj5);
                long endTime2 = ((Number) obj5).longValue();
                Log.d(mainActivity.logTag, "Range Start: " + mainActivity.dateFormat.format(Long.valueOf(startTime2)));
                Log.d(mainActivity.logTag, "Range End: " + mainActivity.dateFormat.format(Long.valueOf(endTime2)));

                // Source with package com.google.android.gms, type q, value 1 for f and the string
                // estimated_steps; the steps request reads from this source rather than naming
                // types as the distance request does.
                c_2 dataSourceBuilder = new c_2();
                dataSourceBuilder.b("com.google.android.gms");
                dataSourceBuilder.c(DataType.q);
                dataSourceBuilder.f(1);
                dataSourceBuilder.e("estimated_steps");
                d_2 dataSource = dataSourceBuilder.a();

                f.d.a.b.f.f.a builder = new f.d.a.b.f.f.a();
                builder.a(dataSource);
                builder.c(1, TimeUnit.DAYS);
                builder.f(startTime2, endTime2, TimeUnit.MILLISECONDS);
                f.d.a.b.f.f.b stepsRequest = builder.d();

                // Permission for this read is checked against the step types q and W only, not
                // against the full buildFitnessOptions set.
                f.d.a.b.f.b stepsOptionsBuilder = f.d.a.b.f.c_2.a();
                stepsOptionsBuilder.b(DataType.q, 0);
                stepsOptionsBuilder.b(DataType.W, 0);
                f.d.a.b.f.c_2 stepsOptions = stepsOptionsBuilder.c();

                // Because only stepsOptions is checked, an account lacking D or X can still read
                // steps.
                if (com.google.android.gms.auth.api.signin.a.d(mainActivity.getSignedInAccount(), stepsOptions)) {
                    GoogleSignInAccount stepsAccount = mainActivity.getSignedInAccount();
                    Objects.requireNonNull(stepsAccount);
                    // As with distance, result is answered later by onStepsRead or by the failure
                    // listener.
                    i_2 stepsTask = f.d.a.b.f.a.a(mainActivity, stepsAccount).n(stepsRequest);
                    stepsTask.f(response -> onStepsRead(mainActivity, result, (a) response));
                    stepsTask.d(e -> {
                        logStepsReadError(mainActivity, e);
                        result.error("UNAVAILABLE", "There was a problem reading the data.", null);
                    });
                } else {
                    result.error("PERMISSION_DENIED", "Google Fit permissions not granted.", null);
                }
                return;
            // Any other method name replies notImplemented.
            default:
                result.notImplemented();
                return;
        }
    }

    @Override
    public void g(io.flutter.embedding.engine.d_2 flutterEngine) {
        // Generated plugins are registered before super.g. The channel is then created on the
        // engine's g().h() under channelName, and each incoming call is routed to onMethodCall
        // with this activity.
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        super.g(flutterEngine);
        B methodChannel = new B(flutterEngine.g().h(), channelName);
        methodChannel.d((call, result) -> onMethodCall(this, call, result));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(this.logTag, "Result " + requestCode + ' ' + resultCode + ' ' + data);
        // Only the sign-in request's code is handled, and only while a reply is pending; other
        // results, or a second delivery after clearing, are ignored.
        if (requestCode == this.requestCode && this.pendingResult != null) {
            // RESULT_OK replies true and any other code, such as a cancel, replies false. The
            // field is cleared before replying, so each stored reply is answered once.
            if (resultCode == RESULT_OK) {
                Log.d(this.logTag, "Access Granted!");
                A pending = this.pendingResult;
                this.pendingResult = null;
                pending.success(true);
                return;
            }
            Log.d(this.logTag, "Access Denied!");
            A pending = this.pendingResult;
            this.pendingResult = null;
            pending.success(false);
        }
    }
}
