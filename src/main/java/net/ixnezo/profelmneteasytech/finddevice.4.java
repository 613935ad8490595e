package net.ixnezo.profelmneteasytech;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;
import b4a.example3.customlistview;

/**
 * Device list screen. Its resumable subs reach views and the dialog through mostCurrent, the live
 * instance, rather than through parent.
 */
public class finddevice extends Activity implements B4AActivity{
	/**
	 * Static, so the selected row and the click timestamp are shared by every instance of this
	 * activity.
	 */
	public static int _ivselectedrow = 0;
	/**
	 * Starts at 0, so the first click is never inside the 3-second window.
	 */
	public static long _lastactiontime = 0L;
	public static finddevice mostCurrent;
	public static BA processBA;
	BA activityBA;
	
public b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public b4a.example3.customlistview _clvdevices = null;
public main_2 _main = null;
public starter _starter = null;
	/**
	 * Shows the wrong-PIN notice for the given serial number in the selected language and waits
	 * for OK.
	 */
	public static class ResumableSub_CallMsgWorngPin extends BA.ResumableSub {

		public ResumableSub_CallMsgWorngPin(net.ixnezo.profelmneteasytech.finddevice parent,String _pvsn) {
			this.parent = parent;
			this._pvsn = _pvsn;
		}
		net.ixnezo.profelmneteasytech.finddevice parent;
		String _pvsn;
		b4xlongtexttemplate _input = null;
		String _lvmsg = "";
		String _lvtitle = "";
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						_input = new b4xlongtexttemplate();
						_input._initialize(mostCurrent.activityBA);
						_input._mbase.setColor(Colors.RGB((int) (0),(int) (96),(int) (179)));
						_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB((int) (0),(int) (96),(int) (179));
						// white text
						_input._customlistview1._defaulttextcolor = -1;
						_input._customlistview1._sv.setColor(Colors.RGB((int) (0),(int) (96),(int) (179)));
						// These are the defaults used when the language value is outside 1 to 5.
						_lvmsg = "Pin is incorrect! Device's SN = '"+_pvsn+"'";
						_lvtitle = "Attention";
						if (true) break;

					case 1:
						this.state = 12;
						// pick the message for the selected language
						switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
							case 0: {
								this.state = 3;
								break;
							}
							case 1: {
								this.state = 5;
								break;
							}
							case 2: {
								this.state = 7;
								break;
							}
							case 3: {
								this.state = 9;
								break;
							}
							case 4: {
								this.state = 11;
								break;
							}
						}
						if (true) break;

					case 3:
						this.state = 12;
						_lvmsg = "Pin is incorrect! Device's SN = '"+_pvsn+"'";
						_lvtitle = "Attention";
						if (true) break;

					case 5:
						this.state = 12;
						_lvmsg = "\u039b\u03ac\u03b8\u03bf\u03c2 PIN \u03b3\u03b9\u03b1 \u03c4\u03b7\u03bd \u03c3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae SN = '"+_pvsn+"'";
						_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
						if (true) break;

					case 7:
						this.state = 12;
						_lvmsg = "Il PIN non \u00e8 corretto! SN del dispositivo = '"+_pvsn+"'";
						_lvtitle = "Attenzione";
						if (true) break;

					case 9:
						this.state = 12;
						_lvmsg = "\u00a1El pin es incorrecto! SN del dispositivo = '"+_pvsn+"'";
						_lvtitle = "Atenci\u00f3n";
						if (true) break;

					case 11:
						this.state = 12;
						_lvmsg = "Pin \u00ebsht\u00eb e pasakt\u00eb! SN e pajisjes = '"+_pvsn+"'";
						_lvtitle = "V\u00ebmendje";
						if (true) break;

					case 12:
						this.state = 13;
						_input._text = _lvmsg;
						_input._resize(Common.DipToCurrent((int) (280)),Common.DipToCurrent((int) (200)));
						mostCurrent._dialog._title = _lvtitle;
						// Execution resumes at case 13 once the dialog closes, and result[0]
						// carries its response code.
						Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_input,"OK","",""));
						this.state = 13;
						return;
					case 13:
						this.state = -1;
						_result = (Integer) result[0];
						break;

					default:
						break;
				}
			}
		}
	}
	/**
	 * Asks for a new 6-digit PIN. On confirm it sends the PIN to the connected device; on cancel
	 * it disconnects.
	 */
	public static class ResumableSub_ChangeDevicePin extends BA.ResumableSub {

		public ResumableSub_ChangeDevicePin(net.ixnezo.profelmneteasytech.finddevice parent) {
			this.parent = parent;
		}
		net.ixnezo.profelmneteasytech.finddevice parent;
		b4xinputtemplate _input = null;
		String _lvtitle = "";
		String _lvyes = "";
		String _lvcancel = "";
		int _result = 0;
		String _s2 = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				try {
					switch (state) {
						case -1:
							return;

						case 0:
							this.state = 1;
							starter._istomoveclosely = false;
							_input = new b4xinputtemplate();
							_input._initialize(mostCurrent.activityBA);
							_lvtitle = "Type new 6 digit PIN";
							if (true) break;

						case 1:
							this.state = 12;
							// pick the title for the selected language
							switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
								case 0: {
									this.state = 3;
									break;
								}
								case 1: {
									this.state = 5;
									break;
								}
								case 2: {
									this.state = 7;
									break;
								}
								case 3: {
									this.state = 9;
									break;
								}
								case 4: {
									this.state = 11;
									break;
								}
							}
							if (true) break;

						case 3:
							this.state = 12;
							_lvtitle = "Type new 6 digit PIN";
							if (true) break;

						case 5:
							this.state = 12;
							_lvtitle = "\u0394\u03ce\u03c3\u03c4\u03b5 \u03bd\u03ad\u03bf 6\u03c8\u03ae\u03c6\u03b9\u03bf PIN";
							if (true) break;

						case 7:
							this.state = 12;
							_lvtitle = "Digita il nuovo PIN a 6 cifre";
							if (true) break;

						case 9:
							this.state = 12;
							_lvtitle = "Escriba un nuevo PIN de 6 d\u00edgitos";
							if (true) break;

						case 11:
							this.state = 12;
							_lvtitle = "Shkruaj kodin PIN t\u00eb ri 6 shifror";
							if (true) break;

						case 12:
							this.state = 13;
							_input._lbltitle.setText(BA.ObjectToCharSequence(_lvtitle));
							_input._lbltitle.setFont(B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.LoadFromAssets("Roboto-Regular.ttf"),16.0F));
							_input._configurefornumbers(false,false);
							_input._regexpattern = "^(?!0+$)[0-9]{6,6}$";
							// This second assignment is the pattern in effect: exactly six digits.
							// For example, "012345" passes, while "12345" and "1234567" are
							// rejected.
							_input._regexpattern = "^[0-9]{6,6}$";
							// The dialog title is the name of the connected device.
							mostCurrent._dialog._title = starter._connectedname;
							_lvyes = "Yes";
							_lvcancel = "Cancel";
							if (true) break;

						case 13:
							this.state = 24;
							// pick the button texts for the selected language
							switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
								case 0: {
									this.state = 15;
									break;
								}
								case 1: {
									this.state = 17;
									break;
								}
								case 2: {
									this.state = 19;
									break;
								}
								case 3: {
									this.state = 21;
									break;
								}
								case 4: {
									this.state = 23;
									break;
								}
							}
							if (true) break;

						case 15:
							this.state = 24;
							_lvyes = "Yes";
							_lvcancel = "Cancel";
							if (true) break;

						case 17:
							this.state = 24;
							_lvyes = "\u039d\u03b1\u03b9";
							_lvcancel = "\u0386\u03ba\u03c5\u03c1\u03bf";
							if (true) break;

						case 19:
							this.state = 24;
							_lvyes = "S\u00ec";
							_lvcancel = "Annulla";
							if (true) break;

						case 21:
							this.state = 24;
							_lvyes = "s\u00ed";
							_lvcancel = "Cancelar";
							if (true) break;

						case 23:
							this.state = 24;
							_lvyes = "Po";
							_lvcancel = "Anulo";
							if (true) break;

						case 24:
							this.state = 25;
							// Resumption continues at case 37, which reads the dialog response
							// into _result and then moves to case 25.
							Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_input,_lvyes,_lvcancel,""));
							this.state = 37;
							return;

						case 25:
							this.state = 36;
							// -1 is the positive dialog response
							if (_result == -1) {
								this.state = 27;
							} else {
								this.state = 35;
							}
							if (true) break;

						case 27:
							this.state = 28;
							starter._ivtype = 4;
							// The frame wraps the typed PIN, e.g. 123456 becomes "{CCP<123456>}"
							// and is sent as UTF-8 bytes.
							_s2 = "{CCP<"+_input._text+">}";
							// The new PIN is stored before the write, so it keeps the new value
							// even when the write throws.
							main_2._ivpin = _input._text;
							// Pause 100 ms before writing. Resumption runs case 38, which leads
							// back to case 28.
							Common.Sleep(mostCurrent.activityBA, this, 100);
							this.state = 38;
							return;

						case 28:
							this.state = 33;
							// An exception from the write in case 30 is caught below and resumes
							// at case 32 instead of leaving the sub.
							this.catchState = 32;
							this.state = 30;
							if (true) break;

						case 30:
							this.state = 33;
							this.catchState = 32;
							// If this write throws, the exception is routed to case 32.
							starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s2.getBytes("UTF8"));
							if (true) break;

						case 32:
							// writing the new PIN failed
							this.state = 33;
							// Clear the handler before continuing, so later errors are no longer
							// routed back here.
							this.catchState = 0;
							// Clear the logout flag before disconnecting after the failed write.
							starter._istologout = false;
							starter._disconnect();
							if (true) break;

						case 33:
							this.state = 36;
							this.catchState = 0;
							if (true) break;

						case 35:
							this.state = 36;
							starter._disconnect();
							if (true) break;

						case 36:
							this.state = -1;
							if (true) break;

						case 37:
							this.state = 25;
							_result = ((Integer) result[0]).intValue();
							Common.LogImpl("61900601",BA.NumberToString(_result),0);
							if (true) break;

						case 38:
							this.state = 28;
							if (true) break;

						default:
							break;
					}
				} catch (Exception e) {
					// A catchState of 0 means no handler is active, so the exception propagates.
					// Otherwise the loop jumps to the handler state and records the exception for
					// it.
					if (this.catchState == 0) throw e;
					this.state = this.catchState;
					processBA.setLastException(e);
				}
			}
		}
	}
	/**
	 * Handles a tap on a device row: applies the 3-second debounce, then connects or shows a
	 * message.
	 */
	public static class ResumableSub_clvDevices_ItemClick extends BA.ResumableSub {

		public ResumableSub_clvDevices_ItemClick(net.ixnezo.profelmneteasytech.finddevice parent,int _index,Object _value) {
			this.parent = parent;
			this._index = _index;
			this._value = _value;
		}
		net.ixnezo.profelmneteasytech.finddevice parent;
		int _index;
		Object _value;
		String _lvid = "";
		String _lvmsg = "";
		String _lvtitle = "";
		b4xlongtexttemplate _input = null;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						Common.LogImpl("61245185","oups",0);
						if (true) break;

					case 1:
						this.state = 6;
						// ignore clicks that come within 3 seconds of the last one
						if (DateTime.getNow()-_lastactiontime < 3000L) {
							this.state = 3;
						}
						if (true) break;

					case 3:
						this.state = 6;
						// Returning here ends the sub, since nothing is waiting to resume it.
						return;

					case 6:
						this.state = 7;
						_lastactiontime = DateTime.getNow();
						Common.LogImpl("61245188","perasa",0);
						Common.LogImpl("61245190",BA.NumberToString(_index),0);
						Common.LogImpl("61245191",BA.ObjectToString(_value),0);
						_ivselectedrow = _index;
						starter._istologout = false;
						starter._istomoveclosely = true;
						if (true) break;

					case 7:
						this.state = 24;
						// Only a non-negative index connects. A negative one shows the "select a
						// device" message instead.
						if (_ivselectedrow > -1) {
							this.state = 9;
						} else {
							this.state = 11;
						}
						if (true) break;

					case 9:
						this.state = 24;
						// The value stored with each list item is the id passed to Connect2.
						_lvid = BA.ObjectToString(mostCurrent._clvdevices._getvalue(_ivselectedrow));
						Common.LogImpl("61245201",_lvid,0);
						// Scanning stops before the connect attempt.
						starter._manager.StopScan();
						starter._manager.Connect2(_lvid,false);
						if (true) break;

					case 11:
						this.state = 12;
						_lvmsg = "You must select a device to pair!";
						_lvtitle = "Attention";
						if (true) break;

					case 12:
						this.state = 23;
						// pick the message for the selected language
						switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
							case 0: {
								this.state = 14;
								break;
							}
							case 1: {
								this.state = 16;
								break;
							}
							case 2: {
								this.state = 18;
								break;
							}
							case 3: {
								this.state = 20;
								break;
							}
							case 4: {
								this.state = 22;
								break;
							}
						}
						if (true) break;

					case 14:
						this.state = 23;
						_lvmsg = "You must select a device to pair!";
						_lvtitle = "Attention";
						if (true) break;

					case 16:
						this.state = 23;
						_lvmsg = "\u0394\u03b9\u03b1\u03bb\u03ad\u03be\u03c4\u03b5 \u03c3\u03c5\u03c3\u03ba\u03b5\u03cd\u03b7 \u03b3\u03b9\u03b1 \u03c3\u03cd\u03bd\u03b4\u03b5\u03c3\u03b7!";
						_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
						if (true) break;

					case 18:
						this.state = 23;
						_lvmsg = "Selezionare un dispositivo per connettersi!";
						_lvtitle = "Attenzione";
						if (true) break;

					case 20:
						this.state = 23;
						_lvmsg = "\u00a1Debes seleccionar un dispositivo para emparejar!";
						_lvtitle = "Atenci\u00f3n";
						if (true) break;

					case 22:
						this.state = 23;
						_lvmsg = "Ju duhet t\u00eb zgjidhni nj\u00eb pajisje p\u00ebr t'u lidhur!";
						_lvtitle = "V\u00ebmendje";
						if (true) break;

					case 23:
						this.state = 24;
						_input = new b4xlongtexttemplate();
						_input._initialize(mostCurrent.activityBA);
						_input._mbase.setColor(Colors.RGB((int) (0),(int) (96),(int) (179)));
						_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB((int) (0),(int) (96),(int) (179));
						// white text
						_input._customlistview1._defaulttextcolor = -1;
						_input._customlistview1._sv.setColor(Colors.RGB((int) (0),(int) (96),(int) (179)));
						_input._text = _lvmsg;
						// The width comes from main_2._widthregular, and the height is 125 dip.
						_input._resize(main_2._widthregular,Common.DipToCurrent((int) (125)));
						mostCurrent._dialog._title = _lvtitle;
						Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_input,"OK","",""));
						this.state = 25;
						return;

					case 24:
						this.state = -1;
						if (true) break;

					case 25:
						this.state = 24;
						_result = (Integer) result[0];
						if (true) break;

					default:
						break;
				}
			}
		}
	}
	/**
	 * State for parsing a device reply; only its fields are declared here.
	 */
	public static class ResumableSub_ParseXmlReply extends BA.ResumableSub {

		public ResumableSub_ParseXmlReply(net.ixnezo.profelmneteasytech.finddevice parent,String _mode,String _reply) {
			this.parent = parent;
			this._mode = _mode;
			this._reply = _reply;
		}
		net.ixnezo.profelmneteasytech.finddevice parent;
		String _mode;
		String _reply;
		xml2map _xm = null;
		Map _parseddata = null;
		Map _rss = null;
		int _lvandroid = 0;
		String _lvmsg = "";
		String _lvtitle = "";
		b4xlongtexttemplate _input = null;
		int _result = 0;
		int _lvstatus = 0;
		String _lvattention = "";
		String _lvsql = "";
		SQL.CursorWrapper _crs = null;
	}
}
