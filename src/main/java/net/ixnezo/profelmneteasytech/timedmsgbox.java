/*
 * Shows a message in a custom-layout dialog with a countdown and cancels the dialog when the
 * countdown runs out. _initialize must be called first: it creates the BA context, resets the
 * globals and builds three views, which are a read-only text area, an indeterminate progress bar
 * and a red seconds label. MsgboxTimed and MsgboxTimed2 set the text, size the dialog, wait for
 * dialog_ready, lay the views onto the dialog's panel and start AutoClose. They then wait for
 * dialog_result. Each caller shares a one-element boolean array with AutoClose, so the countdown
 * stops once a result arrives. MsgboxTimed2 also forwards the result to the callback module's
 * Msgbox_Result.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class timedmsgbox extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table shared by every instance; the first instance fills it by reflection and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The ba null check builds the BA context only once per instance, then the globals initializer
     * runs so the fields get their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
           	ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.timedmsgbox");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", net.ixnezo.profelmneteasytech.timedmsgbox.class).invoke(this, new Object[] {null});
		} else {
			// Outside shell mode the globals initializer is reached through the event mechanism by
			// its sub name.
			ba.raiseEvent2(null, true, "class_globals", false);
		}
    }

		@Override
		public Object callSub(String sub, Object sender, Object[] args) throws Exception {
			BA.senderHolder.set(sender);
			if (BA.fastSubCompare(sub, "MSGBOX_RESULT"))
				return _msgbox_result();
        return BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Receives Msgbox_Result from MsgboxTimed2; set by _initialize.
 */
public Object _mcallbackmodule = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblseconds = null;
public anywheresoftware.b4a.objects.EditTextWrapper _lbltext = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog _dialog = null;
/**
 * Positive button text for MsgboxTimed; class_globals sets "OK" and _initialize overwrites it.
 */
public String _mokbuttontext = "";
/**
 * Dialog width and height are 95% of the screen width and height.
 */
public float _dialogw = 0f;
public float _dialogh = 0f;
public float _padding = 0f;
/**
 * Fraction of the dialog panel given to the text area; the height estimate in the Msgbox subs also
 * divides by it.
 */
public float _heightratio = 0f;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public b4a.example.dateutils _dateutils = null;
public net.ixnezo.profelmneteasytech.main_2 _main = null;
public net.ixnezo.profelmneteasytech.finddevice _finddevice = null;
public net.ixnezo.profelmneteasytech.starter _starter = null;
public net.ixnezo.profelmneteasytech.sublist _sublist = null;
public net.ixnezo.profelmneteasytech.sublist2 _sublist2 = null;
public net.ixnezo.profelmneteasytech.menu _menu = null;
public net.ixnezo.profelmneteasytech.timertoreconnect _timertoreconnect = null;
public net.ixnezo.profelmneteasytech.tracker _tracker = null;
public net.ixnezo.profelmneteasytech.finddeviceold _finddeviceold = null;
public net.ixnezo.profelmneteasytech.livefeed _livefeed = null;
public net.ixnezo.profelmneteasytech.livefeedlist _livefeedlist = null;
public net.ixnezo.profelmneteasytech.livefeedold _livefeedold = null;
public net.ixnezo.profelmneteasytech.manageaccount _manageaccount = null;
public net.ixnezo.profelmneteasytech.menuold _menuold = null;
public net.ixnezo.profelmneteasytech.oldmain _oldmain = null;
public net.ixnezo.profelmneteasytech.registeruser _registeruser = null;
public net.ixnezo.profelmneteasytech.timerserv _timerserv = null;
public net.ixnezo.profelmneteasytech.b4xcollections _b4xcollections = null;
public net.ixnezo.profelmneteasytech.dbutils _dbutils = null;
public net.ixnezo.profelmneteasytech.httputils2service _httputils2service = null;
public net.ixnezo.profelmneteasytech.xuiviewsutils _xuiviewsutils = null;
/**
 * Starts the countdown and returns to the caller as soon as the first Sleep suspends it.
 */
public void  _autoclose(final anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog _timeddialog,final int _secondstimeout,final anywheresoftware.b4a.objects.LabelWrapper _updatelabel,final boolean[] _disable) throws Exception{
ResumableSub_AutoClose rsub = new ResumableSub_AutoClose(this,_timeddialog,_secondstimeout,_updatelabel,_disable);
rsub.resume(ba, null);
}
// Counts the label down once per second and cancels the dialog when it reaches zero.
public static class ResumableSub_AutoClose extends BA.ResumableSub {
public ResumableSub_AutoClose(net.ixnezo.profelmneteasytech.timedmsgbox parent,anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog _timeddialog,int _secondstimeout,anywheresoftware.b4a.objects.LabelWrapper _updatelabel,boolean[] _disable) {
this.parent = parent;
this._timeddialog = _timeddialog;
this._secondstimeout = _secondstimeout;
this._updatelabel = _updatelabel;
this._disable = _disable;
}
net.ixnezo.profelmneteasytech.timedmsgbox parent;
anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog _timeddialog;
int _secondstimeout;
anywheresoftware.b4a.objects.LabelWrapper _updatelabel;
/**
 * A one-element array so the caller can set the flag after the countdown has started, and the
 * countdown sees the change.
 */
boolean[] _disable;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The label text is the counter itself; each step parses it back rather than keeping a separate
// number.
_updatelabel.setText(BA.ObjectToCharSequence(_secondstimeout));
if (true) break;

case 1:
this.state = 10;
// Acts as an if: a positive count goes to state 3 to sleep, anything else goes to state 10 to
// close. With a timeout of 3 the label shows 3, 2, 1, 0 and the dialog is cancelled after about
// three seconds; with 0 or a negative value it is cancelled at once, without sleeping.
while (Double.parseDouble(_updatelabel.getText())>0) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 4;
// Suspends for 1000 ms and resumes at state 11; the return hands control back to the message loop.
parent.__c.Sleep(ba,this,1000);
this.state = 11;
return;
case 11:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// Checked after every sleep; once the Msgbox sub has stored a result it sets the flag, and state 6
// ends the countdown.
while (_disable[0]==parent.__c.True) {
this.state = 6;
if (true) break;
}
if (true) break;

case 6:
// the dialog is already closed: stop counting without being resumed
this.state = 9;
return;

case 9:
this.state = 1;
// Formats the decremented value with no fraction digits, so 3 becomes "2", then loops back to the
// test in state 1.
_updatelabel.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(Double.parseDouble(_updatelabel.getText())-1,0,0)));
 if (true) break;

case 10:
this.state = -1;
// The CANCEL response raises dialog_result, which resumes the waiting Msgbox sub.
_timeddialog.CloseDialog(ba,parent.__c.DialogResponse.CANCEL);
 if (true) break;

            }
        }
    }
}
/**
 * Sets the height to the wrapped text height plus 10dip, with a floor of 15% of the screen height.
 * For example, 50px of text on a 1000px-high screen gives 60px, so the floor of 150px is used.
 */
public String  _calculate_height(anywheresoftware.b4a.objects.LabelWrapper _lb1) throws Exception{
_lb1.setHeight((int) (_su.MeasureMultilineTextHeight(_lb1.getObject(),BA.ObjectToCharSequence(_lb1.getText()))+__c.DipToCurrent(10)));
if (_lb1.getHeight()<__c.PerYToCurrent(15,ba)) { 
_lb1.setHeight(__c.PerYToCurrent(15,ba));};
return "";
}
/**
 * Creates fresh, uninitialised view wrappers and sets the size defaults that _initialize and the
 * layout code rely on.
 */
public String  _class_globals() throws Exception{
_mcallbackmodule = new Object();
_lblseconds = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltext = new anywheresoftware.b4a.objects.EditTextWrapper();
_progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
_dialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog();
_mokbuttontext = "OK";
_dialogw = __c.PerXToCurrent(95,ba);
_dialogh = __c.PerYToCurrent(95,ba);
_padding = __c.DipToCurrent(10);
_heightratio = (float) (0.8);
_su = new anywheresoftware.b4a.objects.StringUtils();
return "";
}
/**
 * Closes the open dialog from outside with CANCEL; _close2 uses NEGATIVE instead. Both resume the
 * waiting Msgbox sub through dialog_result.
 */
public String  _close() throws Exception{
_dialog.CloseDialog(ba,__c.DialogResponse.CANCEL);
return "";
}
public String  _close2() throws Exception{
_dialog.CloseDialog(ba,__c.DialogResponse.NEGATIVE);
return "";
}
/**
 * Each view is removed from its previous parent first, so the same view objects can be added to
 * the panel of every new dialog, since an Android view can have only one parent.
 */
public String  _dialog_layout(anywheresoftware.b4a.objects.PanelWrapper _pnlmsgbox) throws Exception{
_progressbar1.RemoveView();
_lblseconds.RemoveView();
_lbltext.RemoveView();
// progress bar in the bottom-left corner, seconds label centred on it
_pnlmsgbox.AddView((android.view.View)(_progressbar1.getObject()),0,_pnlmsgbox.getHeight()-_progressbar1.getHeight(),_progressbar1.getWidth(),_progressbar1.getHeight());
// Centres the label on the bar: an 80dip bar at left 0 with a 40dip label gives a left of 0 - 20 +
// 40 = 20dip.
_pnlmsgbox.AddView((android.view.View)(_lblseconds.getObject()),(int) (_progressbar1.getLeft()-_lblseconds.getWidth()/(double)2+_progressbar1.getWidth()/(double)2),(int) (_progressbar1.getTop()-_lblseconds.getHeight()/(double)2+_progressbar1.getHeight()/(double)2),_lblseconds.getWidth(),_lblseconds.getHeight());
// The text area takes 80% of the panel height and sits one padding in from the top left.
_lbltext.setHeight((int) (_pnlmsgbox.getHeight()*_heightratio));
_pnlmsgbox.AddView((android.view.View)(_lbltext.getObject()),(int) (_padding),(int) (_padding),_lbltext.getWidth(),_lbltext.getHeight());
return "";
}
/**
 * Must run before any Msgbox call. innerInitialize comes first because it resets the globals, so
 * the assignments after it are kept.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callbackmodule,String _okbuttontext) throws Exception{
innerInitialize(_ba);
_mcallbackmodule = _callbackmodule;
_mokbuttontext = _okbuttontext;
_progressbar1.Initialize(ba,"");
_lblseconds.Initialize(ba,"");
_lbltext.Initialize(ba,"");
_progressbar1.setWidth(__c.DipToCurrent(80));
// The progress bar is square, 80dip each side; the seconds label is half that size, so it fits
// inside the bar.
_progressbar1.setHeight(_progressbar1.getWidth());
_progressbar1.setIndeterminate(__c.True);
_lblseconds.setTextSize(20);
_lblseconds.setTextColor(__c.Colors.Red);
_lblseconds.setGravity(__c.Gravity.CENTER);
_lblseconds.setWidth((int) (_progressbar1.getWidth()/(double)2));
_lblseconds.setHeight(_lblseconds.getWidth());
_lbltext.setTextSize(18);
// read-only, multi-line text area
_lbltext.setInputType(_lbltext.INPUT_TYPE_NONE);
_lbltext.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.TOP));
_lbltext.setSingleLine(__c.False);
// The text width is 95% of the screen minus six paddings, which is 60dip.
_lbltext.setWidth((int) (_dialogw-(2*_padding)-(4*_padding)));
_lbltext.setHeight((int) (_dialogh*_heightratio));
return "";
}
/**
 * Reached through callSub with MSGBOX_RESULT; it writes a log line and returns an empty string.
 */
public String  _msgbox_result() throws Exception{
__c.LogImpl("680150530","op spera",0);
return "";
}
/**
 * Shows the plain variant, with only the positive button, no icon and not cancellable; the result
 * is not forwarded anywhere.
 */
public void  _msgboxtimed(String _message,String _title,int _secondstimeout) throws Exception{
ResumableSub_MsgboxTimed rsub = new ResumableSub_MsgboxTimed(this,_message,_title,_secondstimeout);
rsub.resume(ba, null);
}
public static class ResumableSub_MsgboxTimed extends BA.ResumableSub {
public ResumableSub_MsgboxTimed(net.ixnezo.profelmneteasytech.timedmsgbox parent,String _message,String _title,int _secondstimeout) {
this.parent = parent;
this._message = _message;
this._title = _title;
this._secondstimeout = _secondstimeout;
}
net.ixnezo.profelmneteasytech.timedmsgbox parent;
String _message;
String _title;
int _secondstimeout;
Object _sf = null;
float _maxh = 0f;
anywheresoftware.b4a.objects.PanelWrapper _dialogpanel = null;
boolean[] _disable = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._lbltext.setText(BA.ObjectToCharSequence(_message));
parent._calculate_height(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent._lbltext.getObject())));
// ShowAsync returns the sender object that the WaitFor calls use to match events from this dialog.
_sf = parent._dialog.ShowAsync(_title,parent._mokbuttontext,"","",ba,(android.graphics.Bitmap)(parent.__c.Null),parent.__c.False);
// Estimates the dialog height as text height / 0.8 × 2.5, capped at dialogh. For example, 150px of
// text gives 468.75px, which is under 950px on a 1000px screen, so SetSize gets 468.
_maxh = (float) (parent.__c.Min(parent._dialogh,(parent._lbltext.getHeight()/(double)parent._heightratio)*2.5));
parent._dialog.SetSize((int) (parent._dialogw),(int) (_maxh));
// Suspends until dialog_ready, which delivers the dialog's panel in result[0].
parent.__c.WaitFor("dialog_ready", ba, this, _sf);
this.state = 1;
return;
case 1:
this.state = -1;
_dialogpanel = (anywheresoftware.b4a.objects.PanelWrapper) result[0];
parent._dialog_layout(_dialogpanel);
// A new flag for each dialog, so an earlier countdown cannot be stopped or stay running through a
// shared flag.
_disable = new boolean[]{parent.__c.False};
parent._autoclose(parent._dialog,_secondstimeout,parent._lblseconds,_disable);
parent.__c.WaitFor("dialog_result", ba, this, _sf);
this.state = 2;
return;
case 2:
this.state = -1;
// The response code of the button pressed, or the CANCEL sent by AutoClose or _close.
_result = (Integer) result[0];
_dialogpanel.RemoveView();
// Stops the countdown at its next tick, so it does not cancel a later dialog that reuses _dialog.
_disable[0] = parent.__c.True;
 if (true) break;

            }
        }
    }
}
public void  _msgboxtimed2(String _message,String _title,String _positive,String _cancel,String _negative,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,boolean _cancellable,int _secondstimeout) throws Exception{
ResumableSub_MsgboxTimed2 rsub = new ResumableSub_MsgboxTimed2(this,_message,_title,_positive,_cancel,_negative,_icon,_cancellable,_secondstimeout);
rsub.resume(ba, null);
}
public static class ResumableSub_MsgboxTimed2 extends BA.ResumableSub {
public ResumableSub_MsgboxTimed2(net.ixnezo.profelmneteasytech.timedmsgbox parent,String _message,String _title,String _positive,String _cancel,String _negative,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,boolean _cancellable,int _secondstimeout) {
this.parent = parent;
this._message = _message;
this._title = _title;
this._positive = _positive;
this._cancel = _cancel;
this._negative = _negative;
this._icon = _icon;
this._cancellable = _cancellable;
this._secondstimeout = _secondstimeout;
}
net.ixnezo.profelmneteasytech.timedmsgbox parent;
String _message;
String _title;
String _positive;
String _cancel;
String _negative;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon;
boolean _cancellable;
int _secondstimeout;
Object _sf = null;
float _maxh = 0f;
anywheresoftware.b4a.objects.PanelWrapper _dialogpanel = null;
boolean[] _disable = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._lbltext.setText(BA.ObjectToCharSequence(_message));
parent._calculate_height(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent._lbltext.getObject())));
_sf = parent._dialog.ShowAsync(_title,_positive,_cancel,_negative,ba,_icon.getObject(),_cancellable);
_maxh = (float) (parent.__c.Min(parent._dialogh,(parent._lbltext.getHeight()/(double)parent._heightratio)*2.5));
parent._dialog.SetSize((int) (parent._dialogw),(int) (_maxh));
parent.__c.WaitFor("dialog_ready", ba, this, _sf);
this.state = 1;
return;
case 1:
this.state = -1;
_dialogpanel = (anywheresoftware.b4a.objects.PanelWrapper) result[0];
parent._dialog_layout(_dialogpanel);
_disable = new boolean[]{parent.__c.False};
parent._autoclose(parent._dialog,_secondstimeout,parent._lblseconds,_disable);
parent.__c.WaitFor("dialog_result", ba, this, _sf);
this.state = 2;
return;
case 2:
this.state = -1;
_result = (Integer) result[0];
_disable[0] = parent.__c.True;
_dialogpanel.RemoveView();
// Passes the response code to Msgbox_Result in the callback module.
parent.__c.CallSubNew2(ba,parent._mcallbackmodule,"Msgbox_Result",_result);
 if (true) break;

            }
        }
    }
}
/**
 * The body is empty; the Msgbox subs receive the result through WaitFor.
 */
public void  _dialog_result(int _result) throws Exception{
}
/**
 * The body is empty; the Msgbox subs receive the panel through WaitFor.
 */
public void  _dialog_ready(anywheresoftware.b4a.objects.PanelWrapper _dialogpanel) throws Exception{
}
}
