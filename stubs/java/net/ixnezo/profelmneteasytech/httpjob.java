// Replacement for the B4X library module httpjob (HTTP jobs), written from the app's callers: a real POST, its reply raised as JobDone on the target module.
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public String _jobname = "";
    public boolean _success = false;
    private Object target;
    private String reply;

    public String _initialize(BA _ba, String _name, Object _target) throws Exception {
        ba = new BA(_ba, this, null, "net.ixnezo.profelmneteasytech.httpjob");
        _jobname = _name;
        target = _target;
        return "";
    }

    /** Sends text as the body of a POST to url on a background thread; JobDone follows on the main thread. */
    public String _poststring(final String _url, String _text) throws Exception {
        final byte[] body = _text.getBytes(StandardCharsets.UTF_8);
        Thread t = new Thread(new Runnable() {
            public void run() {
                String r = null;
                try {
                    r = post(_url, body);
                } catch (Exception e) {
                    BA.LogInfo("httpjob " + _jobname + ": " + e);
                }
                final String result = r;
                BA.handler.post(new Runnable() {
                    public void run() {
                        done(result);
                    }
                });
            }
        }, "httpjob " + _jobname);
        t.setDaemon(true);
        t.start();
        return "";
    }

    /** The reply body, or null when the answer is not 2xx. The system property b4a.http.baseurl, when set, replaces the URL's scheme, host and port. */
    private static String post(String url, byte[] body) throws Exception {
        URL u = new URL(url);
        String base = System.getProperty("b4a.http.baseurl");
        if (base != null && base.length() > 0) {
            URL b = new URL(base);
            u = new URL(b.getProtocol(), b.getHost(), b.getPort(), u.getFile());
        }
        HttpURLConnection c = (HttpURLConnection) u.openConnection();
        try {
            c.setConnectTimeout(30000);
            c.setReadTimeout(30000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.setFixedLengthStreamingMode(body.length);
            OutputStream out = c.getOutputStream();
            out.write(body);
            out.close();
            int code = c.getResponseCode();
            if (code < 200 || code > 299) {
                BA.LogInfo("httpjob: " + code + " from " + u.getPath());
                return null;
            }
            InputStream in = c.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0;)
                buf.write(b, 0, n);
            in.close();
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    private void done(String result) {
        reply = result;
        _success = result != null;
        if (target instanceof Class)
            Common.moduleBA(target).raiseEvent(this, "jobdone", this);
        else
            Common.CallSubNew2(ba, target, "JobDone", this);
    }

    /** The reply as text; it may be read again until _release. */
    public String _getstring() throws Exception {
        if (reply == null)
            throw new IllegalStateException("httpjob " + _jobname + ": no reply (not done, failed or released)");
        return reply;
    }

    public String _release() throws Exception {
        reply = null;
        return "";
    }

    public Object callSub(String method, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
