package net.ixnezo.profelmneteasytech;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * The resumable subs below are static and never use parent. They reach activity state only through
 * mostCurrent, so they act on whichever instance is current when they resume, not necessarily the
 * one that started them.
 */
public class finddevice extends Activity implements B4AActivity {
    public static finddevice mostCurrent;
    public static BA processBA;
    BA activityBA;
    public main_2 _main = null;
    public starter _starter = null;

    // Sends the stored PIN to the connected device and logs the command afterwards.
    public static class ResumableSub_RequestDevicePin extends BA.ResumableSub {
        String _s = "";
        finddevice parent;

        public ResumableSub_RequestDevicePin(finddevice parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            mostCurrent._starter._isonmenu = false;
                            mostCurrent._starter._ivtype = 0;
                            // For example, a PIN of "123456" gives "{CP<123456>}\n", which is sent
                            // as UTF-8 bytes.
                            _s = "{CP<" + mostCurrent._main._ivpin + ">}\n";
                            // Sleep returns here and the sub resumes in state 7 after 100 ms. The
                            // state = 1 above is overwritten, so the pause always comes before the
                            // write.
                            Common.Sleep(mostCurrent.activityBA, this, 100);
                            state = 7;
                            return;
                        case 1:
                            state = 6;
                            // Arms the handler before entering the write state, so an exception
                            // from WriteData lands in state 5 instead of leaving resume.
                            catchState = 5;
                            state = 3;
                            break;
                        case 3:
                            state = 6;
                            catchState = 5;
                            mostCurrent._starter._manager.WriteData(mostCurrent._starter._ivselectedserviceid,
                                    mostCurrent._starter._ivselectedchars, _s.getBytes("UTF8"));
                            break;
                        case 5:
                            // Writing failed: drop the connection
                            state = 6;
                            // Disarmed first, so an exception from _disconnect propagates instead
                            // of re-entering this handler forever. _istologout is set to false
                            // before every disconnect in these handlers.
                            catchState = 0;
                            mostCurrent._starter._istologout = false;
                            mostCurrent._starter._disconnect();
                            break;
                        case 6:
                            state = -1;
                            catchState = 0;
                            break;
                        case 7:
                            state = 1;
                            // Logged after the pause and before the write, so the command is
                            // logged whether or not the write succeeds.
                            Common.LogImpl("61638406", _s, 0);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // catchState 0 means no handler is armed, so the exception leaves resume.
                    // Otherwise control jumps to the handler state, and the exception is kept as
                    // the last exception.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    // Asks the device for its serial number, or only for the serial when the default PIN is set for a non-admin.
    public static class ResumableSub_RequestDeviceSN extends BA.ResumableSub {
        String _s = "";
        finddevice parent;

        public ResumableSub_RequestDeviceSN(finddevice parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            // No pause before the check. Only the full request path waits 100 ms
                            // before writing.
                            state = 1;
                            break;
                        case 1:
                            state = 12;
                            // Both "000000" and "0" count as the default PIN. An admin never takes
                            // the serial-only path.
                            if ((mostCurrent._main._ivpin.equals("000000")
                                    || mostCurrent._main._ivpin.equals(BA.NumberToString(0)))
                                    && Common.Not(mostCurrent._main._isadmin)) {
                                state = 3;
                            } else {
                                state = 5;
                            }
                            break;
                        case 3:
                            state = 12;
                            // Hands off to _requestonlysn and ends without a pause or write of its
                            // own, and without touching ivtype.
                            _requestonlysn();
                            break;
                        case 5:
                            state = 6;
                            // ivtype is always set before the pause and write. This path uses 1,
                            // the serial-only request uses 100, the PIN request uses 0 and the
                            // pair code sequence uses 1100.
                            mostCurrent._starter._ivtype = 1;
                            // Unlike the CP and PC commands, the SN request has no trailing
                            // newline.
                            _s = "{SN<?>}";
                            Common.Sleep(mostCurrent.activityBA, this, 100);
                            state = 13;
                            return;
                        case 6:
                            state = 11;
                            catchState = 10;
                            state = 8;
                            break;
                        case 8:
                            state = 11;
                            catchState = 10;
                            mostCurrent._starter._manager.WriteData(mostCurrent._starter._ivselectedserviceid,
                                    mostCurrent._starter._ivselectedchars, _s.getBytes("UTF8"));
                            break;
                        case 10:
                            // Writing failed: drop the connection
                            state = 11;
                            catchState = 0;
                            mostCurrent._starter._istologout = false;
                            mostCurrent._starter._disconnect();
                            break;
                        case 11:
                            state = 12;
                            catchState = 0;
                            break;
                        case 12:
                            state = -1;
                            break;
                        case 13:
                            state = 6;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    // Asks the device for its serial number once the PIN has been changed.
    public static class ResumableSub_RequestDeviceSNAfterChangedPin extends BA.ResumableSub {
        String _s = "";
        finddevice parent;

        public ResumableSub_RequestDeviceSNAfterChangedPin(finddevice parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            // Same SN request as the full path, but with no default PIN check and
                            // no admin check.
                            mostCurrent._starter._ivtype = 1;
                            _s = "{SN<?>}";
                            Common.Sleep(mostCurrent.activityBA, this, 100);
                            state = 7;
                            return;
                        case 1:
                            state = 6;
                            catchState = 5;
                            state = 3;
                            break;
                        case 3:
                            state = 6;
                            catchState = 5;
                            mostCurrent._starter._manager.WriteData(mostCurrent._starter._ivselectedserviceid,
                                    mostCurrent._starter._ivselectedchars, _s.getBytes("UTF8"));
                            break;
                        case 5:
                            // Writing failed: drop the connection
                            state = 6;
                            catchState = 0;
                            mostCurrent._starter._istologout = false;
                            mostCurrent._starter._disconnect();
                            break;
                        case 6:
                            state = -1;
                            catchState = 0;
                            break;
                        case 7:
                            state = 1;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    // Asks the device for its serial number only.
    public static class ResumableSub_RequestOnlySN extends BA.ResumableSub {
        String _s = "";
        finddevice parent;

        public ResumableSub_RequestOnlySN(finddevice parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            mostCurrent._starter._ivtype = 100;
                            _s = "{SN<?>}";
                            Common.Sleep(mostCurrent.activityBA, this, 100);
                            state = 7;
                            return;
                        case 1:
                            state = 6;
                            catchState = 5;
                            state = 3;
                            break;
                        case 3:
                            state = 6;
                            catchState = 5;
                            mostCurrent._starter._manager.WriteData(mostCurrent._starter._ivselectedserviceid,
                                    mostCurrent._starter._ivselectedchars, _s.getBytes("UTF8"));
                            break;
                        case 5:
                            // Writing failed: drop the connection
                            state = 6;
                            catchState = 0;
                            mostCurrent._starter._istologout = false;
                            mostCurrent._starter._disconnect();
                            break;
                        case 6:
                            state = -1;
                            catchState = 0;
                            break;
                        case 7:
                            state = 1;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    // Sends the PIN and then the stored pair code of the selected serial number, then requests the pair code.
    public static class ResumableSub_SendOffPairCode extends BA.ResumableSub {
        SQL.CursorWrapper _crs = null;
        String _s = "";
        String _spas = "";
        finddevice parent;

        public ResumableSub_SendOffPairCode(finddevice parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            _crs = new SQL.CursorWrapper();
                            _crs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                    mostCurrent._main._sql1.ExecQuery2("Select * FROM BD_PAIRCODE WHERE bdp_serial = ?",
                                            new String[]{String.valueOf(mostCurrent._main._ivserialnumber)}));
                            // If no row matches this serial, the reads below fail while catchState
                            // is still 0. The exception is then rethrown out of resume, and
                            // nothing is stored or written.
                            _crs.setPosition(0);
                            _s = "{CP<" + mostCurrent._main._ivpin + ">}\n";
                            // For example, a stored pair code "4821" gives "{PC<4821>}\n". The PIN
                            // command is always written first.
                            _spas = "{PC<" + _crs.GetString("bdp_paircode") + ">}\n";
                            // Stored on main before any write, so it stays set even if a write
                            // later fails.
                            mostCurrent._main._ivpaircode = _crs.GetString("bdp_paircode");
                            mostCurrent._starter._ivtype = 1100;
                            mostCurrent._starter._isonmenu = false;
                            break;
                        case 1:
                            state = 6;
                            catchState = 5;
                            state = 3;
                            break;
                        case 3:
                            state = 6;
                            catchState = 5;
                            mostCurrent._starter._manager.WriteData(mostCurrent._starter._ivselectedserviceid,
                                    mostCurrent._starter._ivselectedchars, _s.getBytes("UTF8"));
                            break;
                        case 5:
                            // Writing failed: drop the connection
                            state = 6;
                            catchState = 0;
                            mostCurrent._starter._istologout = false;
                            mostCurrent._starter._disconnect();
                            break;
                        // Reached both after a successful PIN write and after the failure handler,
                        // so the 200 ms pause and the pair code write still follow even when the
                        // connection was just dropped.
                        case 6:
                            state = 7;
                            catchState = 0;
                            // The sub resumes in state 13 and then in state 7 once the pause ends.
                            // The state = 7 above is overwritten here.
                            Common.Sleep(mostCurrent.activityBA, this, 200);
                            state = 13;
                            return;
                        case 7:
                            state = 12;
                            catchState = 11;
                            state = 9;
                            break;
                        case 9:
                            state = 12;
                            catchState = 11;
                            mostCurrent._starter._manager.WriteData(mostCurrent._starter._ivselectedserviceid,
                                    mostCurrent._starter._ivselectedchars, _spas.getBytes("UTF8"));
                            break;
                        case 11:
                            // Writing failed: drop the connection
                            state = 12;
                            catchState = 0;
                            mostCurrent._starter._istologout = false;
                            mostCurrent._starter._disconnect();
                            break;
                        // Also reached from both the success path and the handler in state 11.
                        // After 300 ms the sub resumes in state 14, so the pair code is requested
                        // even if either write failed. The state = -1 above is overwritten before
                        // the return.
                        case 12:
                            state = -1;
                            catchState = 0;
                            Common.Sleep(mostCurrent.activityBA, this, 300);
                            state = 14;
                            return;
                        case 13:
                            state = 7;
                            break;
                        case 14:
                            state = -1;
                            _requestpaircode();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }
}
