/*
 * Gathers static helpers that mostly work alone. Path-data strings are split into command segments
 * and turned into a Path. A class-locked linked list recycles fixed-size buffer entries, and text
 * and icon helpers pick an API by Build.VERSION.SDK_INT. A font file's table directory is searched
 * for embedded metadata, and most bitmap filters copy pixels into an int array, rewrite each
 * channel and build a new ARGB_8888 bitmap. The trace fields are filled lazily by isTraceEnabled,
 * sPool and poolSize change only inside synchronized blocks, and the abstract instance half gives
 * no-op drag defaults to subclasses.
 */
package app.files;

import views.EffectButton40Listener;

import compat.DragCallbacks;
import compat.EffectButton15Listener;

import effects.EffectButton1Listener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Trace;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.InputFilter;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.E;
import androidx.activity.R;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.WeakHashMap;

public abstract class CompatUtils implements DragCallbacks {

	/**
	 * Tag value read once by reflection in isTraceEnabled and passed to isTagEnabled on each later
	 * call.
	 */
	public static long traceTagApp;

	/**
	 * Set once reflection has found Trace.isTagEnabled; while it is null, isTraceEnabled first
	 * tries Trace.isEnabled directly.
	 */
	public static Method isTagEnabledMethod;

	/**
	 * Volatile, so a change made on one thread is seen by logDebug calls on other threads; while
	 * false, logDebug skips formatting entirely.
	 */
	public static volatile boolean debugEnabled;

	public static void logDebug(String text, Object... args) {
		if (debugEnabled) {
			printLog(Log.DEBUG, null, text, args);
		}
	}

	/**
	 * With no args and a null message, printLog falls back to error.getMessage() and appends the
	 * stack trace.
	 */
	public static void logError(Throwable error) {
		printLog(Log.ERROR, error, null);
	}

	/**
	 * Rejects a null context, then defers to d.M with the element and context.
	 */
	public static contexts.ContextBase plusContext(contexts.ContextElement element, contexts.ContextBase context) {
		checks.Checks.checkNotNullParameter(context, "context");
		return com.bumptech.glide.d.M(element, context);
	}

	/**
	 * Returns the element itself only when its own key equals key; any other key yields null.
	 */
	public static contexts.ContextElement getKeyElement(contexts.ContextElement element, contexts.ContextKey key) {
		checks.Checks.checkNotNullParameter(key, "key");
		return !checks.Checks.areEqual(element.getKey(), key) ? null : element;
	}

	/**
	 * Adding a throwable to itself is skipped silently; every other pair goes to the shared
	 * SuppressionHelper strategy.
	 */
	public static void addSuppressed(Throwable th, Throwable th2) {
		checks.Checks.checkNotNullParameter(th, "<this>");
		checks.Checks.checkNotNullParameter(th2, "exception");
		if (th != th2) {
			errors.SuppressionHelper.strategy.addSuppressed(th, th2);
		}
	}

	/**
	 * Mirror of getKeyElement: a matching key removes the element and leaves the empty context,
	 * while a different key leaves the element as the whole context.
	 */
	public static contexts.ContextBase minusKey(contexts.ContextElement element, contexts.ContextKey key) {
		checks.Checks.checkNotNullParameter(key, "key");
		return checks.Checks.areEqual(element.getKey(), key) ? contexts.EmptyContext.INSTANCE : element;
	}

	/**
	 * Zero passes; the line-height setters below use this to reject negative pixel values.
	 */
	public static void checkNonNegative(int i) {
		if (i >= 0) {
			return;
		}
		throw new IllegalArgumentException();
	}

	public static void checkNotNull(Object o, String str) {
		if (o != null) {
			return;
		}
		throw new NullPointerException(str);
	}

	public static void checkArgument(String str, boolean z) {
		if (z) {
			return;
		}
		throw new IllegalArgumentException(str);
	}

	/**
	 * Returns a fresh array of newLength. Shorter lengths truncate and longer ones pad with 0f, so
	 * [1,2,3] to length 5 gives [1,2,3,0,0]. parsePathSegments uses it to trim its oversized
	 * scratch buffer to the parsed count.
	 */
	public static float[] copyFloatArray(float[] array, int newLength) {
		if (newLength < 0) {
			throw new IllegalArgumentException();
		}
		int oldLength = array.length;
		if (oldLength >= 0) {
			int numberToCopy = Math.min(newLength, oldLength);
			float[] result = new float[newLength];
			System.arraycopy(array, 0, result, 0, numberToCopy);
			return result;
		}
		throw new ArrayIndexOutOfBoundsException();
	}

	public static void walkParents(InputConnection conn, EditorInfo outInfo, View fromView) {
		if (conn != null) {
			if (outInfo.hintText == null) {
				ViewParent checkingParent;
				for (checkingParent = fromView.getParent();
					 checkingParent instanceof View;
					 checkingParent = checkingParent.getParent()) {
				}
			}
		}
	}

	/**
	 * Splits the string at each ASCII letter other than e or E, so exponents stay inside numbers,
	 * and parses each piece into its command letter plus numbers. For M10,20L30-40z the pieces
	 * M10,20 and L30-40 give [10,20] and [30,-40], and the final z, only one character, is added
	 * after the loop with no values. An empty string yields an empty array, and a lone z still
	 * yields one segment.
	 */
	public static paths.PathSegment[] parsePathSegments(String pathData) {
		ArrayList<paths.PathSegment> list = new ArrayList<>();
		// end starts at 1 because index 0 holds the first command letter, which must not end a
		// segment of its own.
		int end = 1;
		int start = 0;
		for (; end < pathData.length(); end++) {
			// advance to the next command letter; exponent markers are not commands
			for (; end < pathData.length(); end++) {
				char ch = pathData.charAt(end);
				// Each product is zero or negative only when ch lies in A..Z or a..z, which gives
				// a range test with no branches.
				if (((ch - 'Z') * (ch - 'A') <= 0 || (ch - 'z') * (ch - 'a') <= 0) && ch != 'e' && ch != 'E') {
					break;
				}
			}
			// trim drops spaces around the letters, so blank runs between commands produce no
			// segment.
			String segment = pathData.substring(start, end).trim();
			if (!segment.isEmpty()) {
				float[] values;
				// Close commands take no numbers, so z and Z skip number scanning.
				if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
					try {
						// One slot per character is an upper bound, since every number needs at
						// least one character.
						float[] results = new float[segment.length()];
						int length = segment.length();
						// Scanning begins at 1 to skip the command letter.
						int startPosition = 1;
						int count = 0;
						while (startPosition < length) {
							int currentIndex = startPosition;
							boolean previousIsExponent = false;
							boolean seenDot = false;
							boolean endOfNumber = false;
							boolean startsNextNumber = false;
							// Each pass finds where the number starting at startPosition ends. A
							// space or comma ends it and is consumed. A minus sign that does not
							// directly follow an exponent, or a second dot, ends it and also
							// begins the next number.
							for (; currentIndex < segment.length(); currentIndex++) {
								char current = segment.charAt(currentIndex);
								if (current != ' ') {
									if (current != 'E' && current != 'e') {
										switch (current) {
											case ',':
												previousIsExponent = false;
												endOfNumber = true;
												break;
											case '-':
												// A minus at the number's first position or right
												// after e/E is a sign, like the one in 1e-5, not a
												// separator.
												if (currentIndex != startPosition && !previousIsExponent) {
													previousIsExponent = false;
													endOfNumber = true;
													startsNextNumber = true;
													break;
												}
												previousIsExponent = false;
												break;
											case '.':
												// In 0.5.5 the second dot splits the run into 0.5
												// and .5.
												if (!seenDot) {
													previousIsExponent = false;
													seenDot = true;
													break;
												}
												previousIsExponent = false;
												endOfNumber = true;
												startsNextNumber = true;
												break;
											default:
												previousIsExponent = false;
												break;
										}
									} else {
										previousIsExponent = true;
									}
								} else {
									previousIsExponent = false;
									endOfNumber = true;
								}
								if (endOfNumber) {
									break;
								}
							}
							// Skips empty runs, such as the gap left by two separators in a row.
							if (startPosition < currentIndex) {
								results[count] = Float.parseFloat(segment.substring(startPosition, currentIndex));
								count++;
							}
							// When the terminator starts the next number it must be rescanned, so
							// the position stays on it instead of stepping past.
							if (startsNextNumber) {
								startPosition = currentIndex;
							} else {
								startPosition = currentIndex + 1;
							}
						}
						values = copyFloatArray(results, count);
					} catch (NumberFormatException e) {
						// A run that Float.parseFloat rejects aborts the whole parse, with the
						// failing segment in the message.
						throw new RuntimeException(strings.TextJoiner.join("error in parsing \"", segment, "\""), e);
					}
				} else {
					values = new float[0];
				}
				char command = segment.charAt(0);
				list.add(new paths.PathSegment(command, values));
			}
			// The next segment begins at the letter that ended this one; the outer loop's end++
			// then moves the scan past that letter.
			start = end;
		}
		// Handles a one-letter command at the very end, like the trailing z, which the loop never
		// reaches because its end++ already passed the string length.
		if (end - start == 1 && start < pathData.length()) {
			char command = pathData.charAt(start);
			float[] values = new float[0];
			list.add(new paths.PathSegment(command, values));
		}
		return list.toArray(new paths.PathSegment[0]);
	}

	/**
	 * Errors from parsing the segments propagate unwrapped; only failures while appending to the
	 * Path get wrapped with the full source string.
	 */
	public static Path createPath(String s) {
		Path path = new Path();
		paths.PathSegment[] arr = parsePathSegments(s);
		try {
			paths.PathSegment.appendToPath(arr, path);
			return path;
		} catch (RuntimeException e) {
			throw new RuntimeException("Error in parsing ".concat(s), e);
		}
	}

	/**
	 * Head of a singly linked free list of recycled entries; it is read and written only while
	 * holding the class lock.
	 */
	public static PoolEntry sPool;

	/**
	 * Bytes counted for pooled entries, 8192 per entry and capped at 65536, so at most eight
	 * entries are kept.
	 */
	public static long poolSize;

	/**
	 * Pops the head entry under the class lock and detaches it from the list; when the pool is
	 * empty, a new entry is allocated outside the lock.
	 */
	public static PoolEntry obtainPoolEntry() {
		synchronized (CompatUtils.class) {
			PoolEntry poolEntry = sPool;
			if (poolEntry != null) {
				sPool = poolEntry.next;
				poolEntry.next = null;
				poolSize -= 8192;
				return poolEntry;
			}
		}
		return new PoolEntry();
	}

	/**
	 * The entry must already be unlinked, otherwise IllegalArgumentException is thrown, and shared
	 * entries are never pooled. An entry that would push poolSize above 65536 is simply dropped
	 * for the garbage collector.
	 */
	public static void recyclePoolEntry(PoolEntry poolEntry) {
		if (poolEntry.next != null || poolEntry.prev != null) {
			throw new IllegalArgumentException();
		}
		if (poolEntry.shared) {
			return;
		}
		synchronized (CompatUtils.class) {
			long newSize = poolSize + 8192L;
			if (newSize <= 65536L) {
				poolSize = newSize;
				poolEntry.next = sPool;
				// Resetting limit and pos makes a reused entry look empty to its next user.
				poolEntry.limit = 0;
				poolEntry.pos = 0;
				sPool = poolEntry;
				return;
			}
		}
	}

	/**
	 * The button is focusable exactly when it has a click listener or a long-click listener is
	 * given. Importance for accessibility becomes 1 when focusable and 2 otherwise, the View
	 * constants for yes and no.
	 */
	public static void setupIconClickable(CheckableImageButton button, View.OnLongClickListener longClickListener) {
		boolean isClickable;
		WeakHashMap viewTags = EffectButton40Listener.tags;
		int i = 1;
		isClickable = button.hasOnClickListeners();
		boolean isLongClickable = longClickListener != null;
		boolean isFocusable = isClickable || isLongClickable;
		button.setFocusable(isFocusable);
		button.setClickable(isClickable);
		button.setPressable(isClickable);
		button.setLongClickable(isLongClickable);
		if (!isFocusable) {
			i = 2;
		}
		button.setImportantForAccessibility(i);
	}

	/**
	 * Codes 0 to 3, 5 and 6 map to fixed scale types; 4 and any other value fall back to CENTER.
	 */
	public static ImageView.ScaleType toScaleType(int value) {
		switch (value) {
			case 0:
				return ImageView.ScaleType.FIT_XY;
			case 1:
				return ImageView.ScaleType.FIT_START;
			case 2:
				return ImageView.ScaleType.FIT_CENTER;
			case 3:
				return ImageView.ScaleType.FIT_END;
			case 5:
				return ImageView.ScaleType.CENTER_CROP;
			case 6:
				return ImageView.ScaleType.CENTER_INSIDE;
			default:
				return ImageView.ScaleType.CENTER;
		}
	}

	/**
	 * True only when both arrays are non-null, equal in length, and each index has the same
	 * command letter and the same number of params; the values themselves may differ.
	 */
	public static boolean canInterpolate(paths.PathSegment[] fromPathSegments, paths.PathSegment[] toPathSegments) {
		if (fromPathSegments != null && toPathSegments != null) {
			if (fromPathSegments.length != toPathSegments.length) {
				return false;
			}
			for (int i = 0; i < fromPathSegments.length; i++) {
				paths.PathSegment segment = fromPathSegments[i];
				char segmentCommand = segment.command;
				paths.PathSegment segment2 = toPathSegments[i];
				if (segmentCommand != segment2.command) {
					return false;
				}
				if (segment.params.length != segment2.params.length) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Tries Trace.isEnabled first; where that method or class is missing, the error is swallowed
	 * and reflection on TRACE_TAG_APP and isTagEnabled is used instead. Once the reflective method
	 * is cached, the direct call is no longer attempted.
	 */
	public static boolean isTraceEnabled() {
		boolean enabled = false;
		try {
			if (isTagEnabledMethod == null) {
				return Trace.isEnabled();
			}
		} catch (NoSuchMethodError | NoClassDefFoundError e) {
		}
		try {
			if (isTagEnabledMethod == null) {
				traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
				isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
			}
			// An exception thrown inside isTagEnabled reaches the caller, as is when it is a
			// RuntimeException and wrapped in one otherwise. Any other reflection failure is only
			// logged and leaves the result false.
			enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
		} catch (Exception e2) {
			if (e2 instanceof InvocationTargetException) {
				Throwable invocationCause = ((InvocationTargetException) e2).getCause();
				if (invocationCause instanceof RuntimeException) {
					throw (RuntimeException) invocationCause;
				}
				throw new RuntimeException(invocationCause);
			}
			Log.v("Trace", "Unable to call isTagEnabled via reflection", e2);
		}
		return enabled;
	}

	/**
	 * Reads the font's table directory big-endian from a duplicate, so the caller's buffer
	 * position stays untouched. It skips the 4-byte version, reads the table count, skips 6 bytes
	 * of search fields, then walks 16-byte records of tag, checksum, offset and length. More than
	 * 100 tables, no meta table, or no matching entry all end in IOException.
	 */
	public static metadata.FontMetadata readMetadata(MappedByteBuffer buffer) throws IOException {
		ByteBuffer mutable = buffer.duplicate();
		mutable.order(ByteOrder.BIG_ENDIAN);
		mutable.position(mutable.position() + 4);
		int n = mutable.getShort() & 0xffff;
		if (n > 100) {
			throw new IOException("Cannot read metadata.");
		}
		mutable.position(mutable.position() + 6);
		long mdata = -1L;
		for (int i = 0; i < n; i++) {
			int tag = mutable.getInt();
			mutable.position(mutable.position() + 4);
			long offset = mutable.getInt() & 0xffffffffL;
			mutable.position(mutable.position() + 4);
			// 'meta' table
			if (1835365473 == tag) {
				mdata = offset;
				break;
			}
		}
		if (mdata != -1L) {
			// Moves to the meta table by a relative skip from the current position to its absolute
			// offset, then skips 12 header bytes to reach the data-map count.
			int position = (int) (mdata - mutable.position());
			mutable.position(mutable.position() + position);
			mutable.position(mutable.position() + 12);
			long count = mutable.getInt() & 0xffffffffL;
			// Each data map holds a tag, an offset from the start of the meta table, and a length
			// that is read and ignored.
			for (int i = 0; i < count; i++) {
				int tag = mutable.getInt();
				long offset = mutable.getInt() & 0xffffffffL;
				mutable.getInt();
				// 'Emji' or 'emji' entry
				if (1164798569 == tag || 1701669481 == tag) {
					mutable.position((int) (mdata + offset));
					metadata.FontMetadata result;
					result = new metadata.FontMetadata();
					// The matching data is read little-endian. The first int is an offset from its
					// own position to a root. The int stored at that root, subtracted from the
					// root's position, gives a second position whose short becomes entryCount.
					mutable.order(ByteOrder.LITTLE_ENDIAN);
					int valueOffset = mutable.getInt(mutable.position());
					int offset2 = mutable.position() + valueOffset;
					result.buffer = mutable;
					result.offset = offset2;
					int valOffset = offset2 - mutable.getInt(offset2);
					result.valueOffset = valOffset;
					result.entryCount = mutable.getShort(valOffset);
					return result;
				}
			}
		}
		throw new IOException("Cannot read metadata.");
	}

	/**
	 * Formats msg with args only when args are given. With a throwable, a null msg falls back to
	 * its message, and the stack trace follows on a new line. Every message is written under the
	 * tag d.
	 */
	public static void printLog(int level, Throwable e, String msg, Object... args) {
		String message;
		if (args.length > 0) {
			msg = String.format(msg, args);
		}
		if (e != null) {
			if (msg == null) {
				msg = e.getMessage();
			}
			message = String.format("%1$s\n%2$s", msg, Log.getStackTraceString(e));
		} else {
			message = msg;
		}
		Log.println(level, "d", message);
	}

	/**
	 * Only an attribute resolving to type 18, TypedValue.TYPE_INT_BOOLEAN, is read as a boolean,
	 * with nonzero data meaning true; a missing or differently typed attribute returns
	 * defaultValue.
	 */
	public static boolean resolveBoolean(Context context, int attrId, boolean defaultValue) {
		TypedValue typedValue = resolveAttribute2(context, attrId);
		if (typedValue != null && typedValue.type == 18) {
			return typedValue.data != 0;
		}
		return defaultValue;
	}

	/**
	 * Deletes a directory tree depth first and returns true only when the directory itself is
	 * deleted at the end. A path that does not exist or is not a directory returns false and
	 * deletes nothing. The separator is appended only to build the listing path; the final delete
	 * uses str as given.
	 */
	public static boolean deleteRecursive(String str) {
		String separator = File.separator;
		String dirPath = !str.endsWith(separator) ? strings.TextJoiner.join(str, separator) : str;
		File folder = new File(dirPath);
		boolean deleted = false;
		if (!folder.exists() || !folder.isDirectory()) {
			return false;
		}
		boolean success = true;
		for (File file : folder.listFiles()) {
			if (file.isFile()) {
				File tempFile = new File(file.getAbsolutePath());
				// The result of delete is not checked here, so a file that stays on disk still
				// leaves success true.
				if (tempFile.isFile() && tempFile.exists()) {
					tempFile.delete();
					success = true;
				} else {
					success = false;
				}
				if (!success) {
					break;
				}
			} else {
				// A subdirectory that could not be fully removed stops the loop, and the directory
				// at str is then left in place.
				success = deleteRecursive(file.getAbsolutePath());
				if (!success) {
					break;
				}
			}
		}
		if (success && new File(str).delete()) {
			deleted = true;
		}
		return deleted;
	}

	/**
	 * Wraps only on API 26 and 27. Other levels, a null callback, and one already wrapped come
	 * back unchanged, so repeated calls never nest wrappers.
	 */
	public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView textView) {
		int i = Build.VERSION.SDK_INT;
		return i < 26 || i > 27 || (callback instanceof EffectButton15Listener) || callback == null ? callback : new EffectButton15Listener(callback, textView);
	}

	/**
	 * Returns the inner callback of a wrapper on API 26 and up; anything else is returned as is.
	 */
	public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
		return (!(callback instanceof EffectButton15Listener) || Build.VERSION.SDK_INT < 26) ? callback
				: ((EffectButton15Listener) callback).wrapped;
	}

	/**
	 * On API 28 and up the parameters come straight from the view. Otherwise the paint is copied,
	 * so later changes to the view's paint do not alter the result. Break strategy and hyphenation
	 * come from the view on API 23 and up and are 0 below. The direction heuristic follows the
	 * rules below.
	 */
	public static text.TextMetricsParams getTextMetricsParams(TextView textView) {
		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 28) {
			return new text.TextMetricsParams(compat.TextApi28Helper.getTextMetricsParams(textView));
		}
		TextPaint paint = new TextPaint(textView.getPaint());
		int breakStrategy;
		int hyphenationFrequency;
		if (Build.VERSION.SDK_INT >= 23) {
			breakStrategy = 1;
			hyphenationFrequency = 1;
		} else {
			breakStrategy = 0;
			hyphenationFrequency = 0;
		}
		TextDirectionHeuristic defaultHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
		if (sdk >= 23) {
			breakStrategy = compat.TextApi23Helper.getBreakStrategy(textView);
			hyphenationFrequency = compat.TextApi23Helper.getHyphenationFrequency(textView);
		}
		TextDirectionHeuristic textDirection;
		// Password fields are always measured left to right, whatever their content.
		if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
			textDirection = TextDirectionHeuristics.LTR;
		} else if (sdk >= 28 && (textView.getInputType() & 0xf) == 3) {
			byte directionality = Character.getDirectionality(compat.TextApi28Helper.getDigitStrings(
					compat.LocaleHelper.getDecimalFormatSymbols(textView.getTextLocale()))[0].codePointAt(0));
			textDirection = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
					: TextDirectionHeuristics.RTL;
		} else {
			boolean layoutRtl = textView.getLayoutDirection() == 1;
			// Explicit text directions 2 to 7 map one to one. Any other value, including inherit
			// and first-strong, picks first-strong with its fallback set by the layout direction,
			// where 1 means right to left.
			switch (textView.getTextDirection()) {
				case 2:
					textDirection = TextDirectionHeuristics.ANYRTL_LTR;
					break;
				case 3:
					textDirection = TextDirectionHeuristics.LTR;
					break;
				case 4:
					textDirection = TextDirectionHeuristics.RTL;
					break;
				case 5:
					textDirection = TextDirectionHeuristics.LOCALE;
					break;
				case 6:
					textDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;
					break;
				case 7:
					textDirection = TextDirectionHeuristics.FIRSTSTRONG_RTL;
					break;
				default:
					textDirection = layoutRtl ? TextDirectionHeuristics.FIRSTSTRONG_RTL
							: TextDirectionHeuristics.FIRSTSTRONG_LTR;
					break;
			}
		}
		return new text.TextMetricsParams(paint, textDirection, breakStrategy, hyphenationFrequency);
	}

	/**
	 * Does nothing unless there is a drawable and a stateful color list. The layout's drawable
	 * state and the icon's own state are joined, so two layout states and one icon state give a
	 * three-entry set. The color for that combined set becomes a single-color tint.
	 */
	public static void tintIcon(TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList colorStateList) {
		Drawable icon = iconView.getDrawable();
		if (iconView.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
			int[] textInputStateSet = textInputLayout.getDrawableState();
			int[] iconEnabledState2 = iconView.getDrawableState();
			int originalIconStateLength = textInputStateSet.length;
			int[] iconStateSet = Arrays.copyOf(textInputStateSet, originalIconStateLength + iconEnabledState2.length);
			System.arraycopy(iconEnabledState2, 0, iconStateSet, originalIconStateLength, iconEnabledState2.length);
			int color = colorStateList.getColorForState(iconStateSet, colorStateList.getDefaultColor());

			// mutate gives the drawable its own state, so the tint does not spread to other users
			// of the same drawable.
			Drawable unwrappedDrawable = com.bumptech.glide.d.Z(icon).mutate();
			drawables.DrawableTintCompat.setTintList(unwrappedDrawable, ColorStateList.valueOf(color));
			iconView.setImageDrawable(unwrappedDrawable);
		}
	}

	/**
	 * Like tintIcon, but a null or non-stateful list is applied directly as the tint list, and the
	 * mode is applied when one is given. The icon view is updated only when the drawable object
	 * actually changed.
	 */
	public static void tintIconWithMode(TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList colorStateList, PorterDuff.Mode mode) {
		Drawable icon = iconView.getDrawable();
		if (icon != null) {
			icon = com.bumptech.glide.d.Z(icon).mutate();
			if (colorStateList != null && colorStateList.isStateful()) {
				int[] textInputStateSet = textInputLayout.getDrawableState();
				int[] iconEnabledState2 = iconView.getDrawableState();
				int originalIconStateLength = textInputStateSet.length;
				int[] iconStateSet = Arrays.copyOf(textInputStateSet, originalIconStateLength + iconEnabledState2.length);
				System.arraycopy(iconEnabledState2, 0, iconStateSet, originalIconStateLength, iconEnabledState2.length);
				int color = colorStateList.getColorForState(iconStateSet, colorStateList.getDefaultColor());
				drawables.DrawableTintCompat.setTintList(icon, ColorStateList.valueOf(color));
			} else {
				drawables.DrawableTintCompat.setTintList(icon, colorStateList);
			}
			if (mode != null) {
				drawables.DrawableTintCompat.setTintMode(icon, mode);
			}
		}
		if (iconView.getDrawable() != icon) {
			iconView.setImageDrawable(icon);
		}
	}

	/**
	 * Resolves through the context's theme with reference following on, and returns null when the
	 * theme lacks the attribute.
	 */
	public static TypedValue resolveAttribute2(Context context, int i) {
		TypedValue typedValue = new TypedValue();
		if (context.getTheme().resolveAttribute(i, typedValue, true)) {
			return typedValue;
		}
		return null;
	}

	/**
	 * str names the requesting component in the error message; the message also names the missing
	 * attribute's resource.
	 */
	public static TypedValue resolveAttributeOrThrow(Context context, int i, String str) {
		TypedValue resolved = resolveAttribute2(context, i);
		if (resolved != null) {
			return resolved;
		}
		throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(i)));
	}

	/**
	 * Rebuilds every pixel's RGB through a per-channel lookup table while keeping its alpha.
	 * Histograms and per-channel statistics are gathered first. An empty bitmap leaves the table
	 * null, so its pixels pass through unchanged.
	 */
	public static Bitmap autoLevels(Bitmap source, float stretchedAmount) {
		int[] pixels = com.bumptech.glide.c_2.f(source);
		int width = source.getWidth();
		int height = source.getHeight();

		float amount = stretchedAmount;

		Rect rect = new Rect();
		rect.set(0, 0, width, height);
		Rect levelsRect = new Rect();
		levelsRect.set(0, 0, width, height);

		int[][] percentile = new int[3][256];
		int[] val = new int[4];
		int[] vad = new int[4];
		int[] nsval = new int[3];
		int[] lcval = new int[3];
		float[] avgval = new float[3];
		int totPix = width * height;
		for (int i = 0, p = 0; i < height; i++, p += width) {
			for (int j = 0, q = p; j < width; j++, q++) {
				int color = pixels[q];
				int red = color >> 16 & 0xff;
				int green = color >> 8 & 0xff;
				int blue = color & 0xff;
				percentile[0][red]++;
				percentile[1][green]++;
				percentile[2][blue]++;
			}
		}
		for (int i = 0; i < 256; i++) {
			if (percentile[0][i] != percentile[1][i] || percentile[1][i] != percentile[2][i]) {
				break;
			}
		}
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 256; j++) {
				if (percentile[i][j] > 0) {
					val[i] = j;
					break;
				}
			}
			for (int j = 255; j >= 0; j--) {
				if (percentile[i][j] > 0) {
					vad[i] = j;
					break;
				}
			}
			nsval[i] = 2147483647;
			lcval[i] = 0;
			for (int j = 0; j < 256; j++) {
				nsval[i] = Math.min(nsval[i], percentile[i][j]);
				lcval[i] = Math.max(lcval[i], percentile[i][j]);
				avgval[i] += percentile[i][j] * j;
			}
			avgval[i] /= totPix;
		}
		val[3] = Math.min(Math.min(val[0], val[1]), val[2]);
		vad[3] = Math.max(Math.max(vad[0], vad[1]), vad[2]);

		int[][] lutPixels = null;
		if (totPix > 0) {

			lutPixels = new int[3][256];
			// Maps level nLev to 0 and 234.6 to 255 linearly. With amount 0.1, nLev is 25.5 and
			// the span is 209.1, so input 130 gives 255 * 104.5 / 209.1, about 127.4, truncated to
			// 127 before c_2.e. If nLev lands exactly on 234.6, the upper level shifts to 235.6 so
			// the divisor is never zero.
			float nLev = amount * 255.0f;
			float mLev = 234.6f;
			if (nLev == 234.6f) {
				mLev = 235.6f;
			}
			for (int n = 0; n < 3; n++) {
				for (int k = 0; k < 256; k++) {
					float nval = (k - nLev) * 1.0f / (mLev - nLev) + 0.0f;
					lutPixels[n][k] = com.bumptech.glide.c_2.e((int) (255.0f * nval));
				}
			}
		}

		for (int i = 0, m = 0; i < height; i++, m += width) {
			for (int j = 0, indx = m; j < width; j++, indx++) {
				int pix = pixels[indx];
				if (lutPixels != null) {
					int red = pix >> 16 & 0xff;
					int green = pix >> 8 & 0xff;
					int blue = pix & 0xff;
					// Keeps only the original alpha before the three looked-up channels are ORed
					// in.
					pix = pix & 0xff000000;
					pix |= lutPixels[0][red] << 16 | lutPixels[1][green] << 8 | lutPixels[2][blue];
				}
				pixels[indx] = pix;
			}
		}

		return Bitmap.createBitmap(pixels, 0, source.getWidth(), source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Adds one shared offset, from c_2.h with bounds -255 and 255, to each color channel before
	 * c_2.e; alpha is copied. With an offset of 40, a red of 230 becomes 270 before c_2.e.
	 */
	public static Bitmap adjustBrightness(Bitmap source,  int delta) {
		final double amount = com.bumptech.glide.c_2.h(delta, -255, 255);
		int width = source.getWidth();
		int height = source.getHeight();
		int[] pixels = new int[width * height];
		source.getPixels(pixels, 0, width, 0, 0, width, height);

		int length = pixels.length;
		int[] v = new int[length];
		for (int i = 0; i < height; ++i) {
			for (int j = 0; j < width; ++j) {
				// The shift happens before the mask, so the sign bits spread by >> are masked away
				// and A stays within 0..255.
				int A = 0xFF & pixels[i * width + j] >> 24;
				int R = 0xFF & pixels[i * width + j] >> 16;
				int G = 0xFF & pixels[i * width + j] >> 8;
				int B = 0xFF & pixels[i * width + j];

				R = (int) (R + amount);
				G = (int) (G + amount);
				B = (int) (B + amount);

				R = com.bumptech.glide.c_2.e(R);
				G = com.bumptech.glide.c_2.e(G);
				B = com.bumptech.glide.c_2.e(B);

				v[i * width + j] = Color.argb(A, R, G, B);

			}
		}
		Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		out.setPixels(v, 0, width, 0, 0, width, height);

		return out;
	}

	/**
	 * Blurs a mutable copy with a triangular kernel in two separable passes, so source itself is
	 * never changed; a radius below 1 returns null. Each pass keeps a ring of 2r+1 samples and
	 * three running sums per channel: the weighted total, the samples on the trailing side, and
	 * those entering on the leading side. Each output therefore costs a fixed number of updates,
	 * whatever the radius.
	 */
	public static Bitmap stackBlur(Bitmap source, int radius) {
		Bitmap blurred = source.copy(source.getConfig(), true);
		if (radius < 1) {
			return null;
		}
		int width = blurred.getWidth();
		int height = blurred.getHeight();
		int size = width * height;
		int[] pixels = new int[size];
		blurred.getPixels(pixels, 0, width, 0, 0, width, height);
		int widthMax = width - 1;
		int heightMax = height - 1;
		int diameter = radius + radius;
		int stackSize = diameter + 1;
		int[] reds = new int[size];
		int[] greens = new int[size];
		int[] blues = new int[size];
		int[] edges = new int[Math.max(width, height)];
		// The triangular weights sum to (r+1)^2; for r = 2 they are 1,2,3,2,1, totalling 9. divSum
		// is that total, and divTable turns any weighted sum of 0..255 values into the average.
		// Its size, 256 * divSum, covers the largest sum, 255 * divSum.
		int divSum = (diameter + 2) >> 1;
		divSum *= divSum;
		int tableSize = divSum * 256;
		int[] divTable = new int[tableSize];
		for (int k = 0; k < tableSize; k++) {
			divTable[k] = k / divSum;
		}
		int[][] stack = new int[stackSize][3];
		int radiusPlusOne = radius + 1;
		int rowIndex = 0;
		int rowStart = 0;

		// horizontal pass: weighted running sums per row, channels stored separately
		for (int y = 0; y < height; y++) {
			int redSum = 0;
			int greenSum = 0;
			int blueSum = 0;
			int redOutSum = 0;
			int greenOutSum = 0;
			int blueOutSum = 0;
			int redInSum = 0;
			int greenInSum = 0;
			int blueInSum = 0;
			for (int k = -radius; k <= radius; k++) {
				// Indices left of 0 or past the last column repeat the edge pixel; this fills the
				// window for x = 0.
				int pixel = pixels[Math.min(widthMax, Math.max(k, 0)) + rowIndex];
				int[] entry = stack[k + radius];
				entry[0] = (pixel & 0xff0000) >> 16;
				entry[1] = (pixel & 0xff00) >> 8;
				entry[2] = pixel & 0xff;
				int weight = radiusPlusOne - Math.abs(k);
				redSum += entry[0] * weight;
				greenSum += entry[1] * weight;
				blueSum += entry[2] * weight;
				// Samples right of the centre start in the incoming sum; the centre and the left
				// half start in the outgoing sum.
				if (k > 0) {
					redInSum += entry[0];
					greenInSum += entry[1];
					blueInSum += entry[2];
				} else {
					redOutSum += entry[0];
					greenOutSum += entry[1];
					blueOutSum += entry[2];
				}
			}
			int stackPointer = radius;
			for (int x = 0; x < width; x++) {
				// Each row's result goes into separate channel arrays, which are the input of the
				// vertical pass.
				reds[rowIndex] = divTable[redSum];
				greens[rowIndex] = divTable[greenSum];
				blues[rowIndex] = divTable[blueSum];
				redSum -= redOutSum;
				greenSum -= greenOutSum;
				blueSum -= blueOutSum;
				// The slot at stackPointer - radius holds the sample leaving the window; it is
				// reused for the incoming sample at x + radius + 1.
				int[] entry = stack[(stackPointer - radius + stackSize) % stackSize];
				redOutSum -= entry[0];
				greenOutSum -= entry[1];
				blueOutSum -= entry[2];
				// All rows share the width, so the clamped incoming column indices are computed on
				// the first row and reused for the rest.
				if (y == 0) {
					edges[x] = Math.min(x + radius + 1, widthMax);
				}
				int pixel = pixels[rowStart + edges[x]];
				entry[0] = (pixel & 0xff0000) >> 16;
				entry[1] = (pixel & 0xff00) >> 8;
				entry[2] = pixel & 0xff;
				redInSum += entry[0];
				greenInSum += entry[1];
				blueInSum += entry[2];
				redSum += redInSum;
				greenSum += greenInSum;
				blueSum += blueInSum;
				// After advancing, the new centre sample moves from the incoming side to the
				// outgoing side.
				stackPointer = (stackPointer + 1) % stackSize;
				entry = stack[stackPointer];
				redOutSum += entry[0];
				greenOutSum += entry[1];
				blueOutSum += entry[2];
				redInSum -= entry[0];
				greenInSum -= entry[1];
				blueInSum -= entry[2];
				rowIndex++;
			}
			rowStart += width;
		}

		// vertical pass: writes back into pixels, keeping the original alpha
		for (int x = 0; x < width; x++) {
			int k = -radius;
			int offset = k * width;
			int redSum = 0;
			int greenSum = 0;
			int blueSum = 0;
			int redOutSum = 0;
			int greenOutSum = 0;
			int blueOutSum = 0;
			int redInSum = 0;
			int greenInSum = 0;
			int blueInSum = 0;
			for (; k <= radius; k++) {
				// Rows above the top are clamped to row 0, and offset stops growing at the last
				// row, so the window edges repeat the border rows.
				int index = Math.max(0, offset) + x;
				int[] entry = stack[k + radius];
				entry[0] = reds[index];
				entry[1] = greens[index];
				entry[2] = blues[index];
				int weight = radiusPlusOne - Math.abs(k);
				redSum += reds[index] * weight;
				greenSum += greens[index] * weight;
				blueSum += blues[index] * weight;
				if (k > 0) {
					redInSum += entry[0];
					greenInSum += entry[1];
					blueInSum += entry[2];
				} else {
					redOutSum += entry[0];
					greenOutSum += entry[1];
					blueOutSum += entry[2];
				}
				if (k < heightMax) {
					offset += width;
				}
			}
			int stackPointer = radius;
			int pixelIndex = x;
			for (int y = 0; y < height; y++) {
				// Clearing the low 24 bits and ORing in the averages keeps each pixel's original
				// alpha.
				pixels[pixelIndex] = pixels[pixelIndex] & ~0xffffff | divTable[redSum] << 16 | divTable[greenSum] << 8 | divTable[blueSum];
				redSum -= redOutSum;
				greenSum -= greenOutSum;
				blueSum -= blueOutSum;
				int[] entry = stack[(stackPointer - radius + stackSize) % stackSize];
				redOutSum -= entry[0];
				greenOutSum -= entry[1];
				blueOutSum -= entry[2];
				// edges is reused here to hold clamped row start offsets for the incoming sample,
				// filled on the first column.
				if (x == 0) {
					edges[y] = Math.min(y + radiusPlusOne, heightMax) * width;
				}
				int index = edges[y] + x;
				entry[0] = reds[index];
				entry[1] = greens[index];
				entry[2] = blues[index];
				redInSum += entry[0];
				greenInSum += entry[1];
				blueInSum += entry[2];
				redSum += redInSum;
				greenSum += greenInSum;
				blueSum += blueInSum;
				stackPointer = (stackPointer + 1) % stackSize;
				entry = stack[stackPointer];
				redOutSum += entry[0];
				greenOutSum += entry[1];
				blueOutSum += entry[2];
				redInSum -= entry[0];
				greenInSum -= entry[1];
				blueInSum -= entry[2];
				pixelIndex += width;
			}
		}
		blurred.setPixels(pixels, 0, width, 0, 0, width, height);
		return blurred;
	}

	/**
	 * On API 28 and up the framework sets it. Below that, top padding is the wanted distance plus
	 * the negative font top, or ascent when font padding is off. With 40 wanted and an ascent of
	 * -30, padding becomes 10. Values not larger than the font's own extent leave the padding
	 * alone.
	 */
	public static void setFirstBaselineToTopHeight(TextView textView, int firstBaselineToTopHeight) {
		checkNonNegative(firstBaselineToTopHeight);
		if (Build.VERSION.SDK_INT >= 28) {
			compat.TextApi28Helper.setFirstBaselineToTopHeight(textView, firstBaselineToTopHeight);
		} else {
			Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
			int fontMetricsTop = textView.getIncludeFontPadding() ? fontMetricsInt.top : fontMetricsInt.ascent;
			if (firstBaselineToTopHeight > Math.abs(fontMetricsTop)) {
				textView.setPadding(
						textView.getPaddingLeft(),
						firstBaselineToTopHeight + fontMetricsTop,
						textView.getPaddingRight(),
						textView.getPaddingBottom());
			}
		}
	}

	/**
	 * Bottom padding becomes the wanted distance minus the positive font bottom, or descent, so 20
	 * wanted and a descent of 8 give 12; smaller values change nothing. Unlike the top variant,
	 * there is no branch by API level.
	 */
	public static void setLastBaselineToBottomHeight(TextView textView, int lastBaselineToBottomHeight) {
		checkNonNegative(lastBaselineToBottomHeight);
		Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
		int fontMetricsBottom = textView.getIncludeFontPadding() ? fontMetricsInt.bottom : fontMetricsInt.descent;
		if (lastBaselineToBottomHeight > Math.abs(fontMetricsBottom)) {
			textView.setPadding(
					textView.getPaddingLeft(),
					textView.getPaddingTop(),
					textView.getPaddingRight(),
					lastBaselineToBottomHeight - fontMetricsBottom);
		}
	}

	/**
	 * Paint.getFontMetricsInt(null) returns the font's recommended line spacing. Only the
	 * difference is added as extra spacing, with multiplier 1, so 24 wanted against 19 adds 5. An
	 * equal value leaves the spacing untouched.
	 */
	public static void setLineHeight(TextView textView, int lineHeight) {
		checkNonNegative(lineHeight);
		int originalLineHeight = textView.getPaint().getFontMetricsInt(null);
		if (lineHeight != originalLineHeight) {
			textView.setLineSpacing(lineHeight - originalLineHeight, 1.0f);
		}
	}

	/**
	 * API 23 added the one-argument form; older levels need the overload that takes a context.
	 */
	public static void setTextAppearance(TextView textView, int resId) {
		if (Build.VERSION.SDK_INT >= 23) {
			textView.setTextAppearance(resId);
		} else {
			textView.setTextAppearance(textView.getContext(), resId);
		}
	}

	/**
	 * Returns a new array of new segments, each built from the matching input element, so neither
	 * the array nor the segment objects are shared with the input.
	 */
	public static paths.PathSegment[] copyPathSegments(paths.PathSegment[] pathSegments) {
		paths.PathSegment[] segments = new paths.PathSegment[pathSegments.length];
		for (int i = 0; i < pathSegments.length; i++) {
			segments[i] = new paths.PathSegment(pathSegments[i]);
		}
		return segments;
	}

	/**
	 * Raises each channel value, on its 0..255 scale, to the power from c_2.h with bounds 0 and 2,
	 * truncates it, then passes it through c_2.e; alpha is kept. A power of 0.5 turns 100 into 10,
	 * and 2 turns it into 10000 before c_2.e.
	 */
	public static Bitmap adjustGamma(Bitmap source, int val) {
		final double gamma = com.bumptech.glide.c_2.h(val, 0, 2);
		int width = source.getWidth();
		int height = source.getHeight();
		int[] pixels = new int[width * height];
		source.getPixels(pixels, 0, width, 0, 0, width, height);

		int length = pixels.length;
		int[] v = new int[length];
		for (int i = 0; i < height; ++i) {
			for (int j = 0; j < width; ++j) {
				int A = 0xFF & pixels[i * width + j] >> 24;
				int R = 0xFF & pixels[i * width + j] >> 16;
				int G = 0xFF & pixels[i * width + j] >> 8;
				int B = 0xFF & pixels[i * width + j];

				R = (int) Math.pow(R, gamma);
				G = (int) Math.pow(G, gamma);
				B = (int) Math.pow(B, gamma);

				R = com.bumptech.glide.c_2.e(R);
				G = com.bumptech.glide.c_2.e(G);
				B = com.bumptech.glide.c_2.e(B);

				v[i * width + j] = Color.argb(A, R, G, B);
			}
		}
		Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		out.setPixels(v, 0, width, 0, 0, width, height);

		return out;
	}

	public static Bitmap toGrayscale(Bitmap source) {
		int width = source.getWidth();
		int height = source.getHeight();
		int[] pixels = new int[width * height];
		source.getPixels(pixels, 0, width, 0, 0, width, height);

		int length = pixels.length;
		int[] v = new int[length];
		for (int i = 0; i < height; ++i) {
			for (int j = 0; j < width; ++j) {
				int A = 0xFF & pixels[i * width + j] >> 24;
				int R = 0xFF & pixels[i * width + j] >> 16;
				int G = 0xFF & pixels[i * width + j] >> 8;
				int B = 0xFF & pixels[i * width + j];

				// Weighted luma; the same rounded value goes to all three channels, so pure red
				// 255 gives 54.
				int r = Math.round(0.2126f * R + 0.7152f * G + 0.0722f * B);
				int g = Math.round(0.2126f * R + 0.7152f * G + 0.0722f * B);
				int b = Math.round(0.2126f * R + 0.7152f * G + 0.0722f * B);

				r = com.bumptech.glide.c_2.e(r);
				g = com.bumptech.glide.c_2.e(g);
				b = com.bumptech.glide.c_2.e(b);

				v[i * width + j] = Color.argb(A, r, g, b);

			}
		}

		Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		out.setPixels(v, 0, width, 0, 0, width, height);
		return out;
	}

	/**
	 * Pushes each channel away from, or toward, the plain mean of R, G and B by the factor from
	 * c_2.h. With R 200, G 100 and B 0 the mean is 100. A factor of 2 gives 300, 100 and -100
	 * before c_2.e, while 0 makes all three 100.
	 */
	public static Bitmap adjustSaturation(Bitmap source, int saturation) {
		final double sat = com.bumptech.glide.c_2.h(saturation, 0, 2);

		int width = source.getWidth();
		int height = source.getHeight();
		int[] pixels = new int[width * height];
		source.getPixels(pixels, 0, width, 0, 0, width, height);

		int length = pixels.length;
		int[] v = new int[length];
		for (int i = 0; i < height; ++i) {
			for (int j = 0; j < width; ++j) {
				int A = 0xFF & pixels[i * width + j] >> 24;
				int R = 0xFF & pixels[i * width + j] >> 16;
				int G = 0xFF & pixels[i * width + j] >> 8;
				int B = 0xFF & pixels[i * width + j];

				int x = (R + G + B) / 3;

				R = (int) (x + (R - x) * sat);
				G = (int) (x + (G - x) * sat);
				B = (int) (x + (B - x) * sat);

				R = com.bumptech.glide.c_2.e(R);
				G = com.bumptech.glide.c_2.e(G);
				B = com.bumptech.glide.c_2.e(B);

				v[i * width + j] = Color.argb(A, R, G, B);

			}
		}

		Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		out.setPixels(v, 0, width, 0, 0, width, height);
		return out;
	}

	/**
	 * Scales the channels, mixes them in three dependent steps, reduces the mix to one weighted
	 * gray, and tints that gray with fixed offsets of 75, 30 and 6. For a gray input of 100 the
	 * steps give 39, 76, 18, then 77, 82, 67, a gray of 78, and a final 153, 108, 84. Only the top
	 * is capped at 255, and alpha is kept.
	 */
	public static Bitmap toSepia(Bitmap source) {
		int width = source.getWidth();
		int height = source.getHeight();
		int[] pixels = new int[width * height];
		source.getPixels(pixels, 0, width, 0, 0, width, height);

		int length = pixels.length;
		int[] v = new int[length];
		for (int i = 0; i < height; ++i) {
			for (int j = 0; j < width; ++j) {
				int A = 0xFF & pixels[i * width + j] >> 24;
				int R = 0xFF & pixels[i * width + j] >> 16;
				int G = 0xFF & pixels[i * width + j] >> 8;
				int B = 0xFF & pixels[i * width + j];

				R = (int) (R * 0.393);
				G = (int) (G * 0.769);
				B = (int) (B * 0.189);

				int r = (int) (0.393 * R + 0.769 * G + 0.189 * B);
				int g = (int) (0.349 * r + 0.686 * G + 0.168 * B);
				int b = (int) (0.272 * r + 0.534 * g + 0.131 * B);

				int gray = (int) (0.3 * r + 0.59 * g + 0.11 * b);

				r = (int) (gray + 75.0);
				g = (int) (gray + 30.000001192092896);
				b = (int) (gray + 6.0);

				r = (r > 255) ? 255 : r;
				g = (g > 255) ? 255 : g;
				b = (b > 255) ? 255 : b;

				v[i * width + j] = Color.argb(A, r, g, b);
			}
		}

		Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		out.setPixels(v, 0, width, 0, 0, width, height);
		return out;
	}

	/**
	 * Builds a 256-entry table from c_2.g. Entries 0..127 use t from 0 to 1 with shadows and
	 * midtones; entries 128..255 use t from 1/128 to 1 with midtones and highlights. Each pixel is
	 * looked up by the integer mean of its channels, so (30, 60, 90) reads entry 60; alpha is
	 * kept.
	 */
	public static Bitmap applyGradientMap(Bitmap source, int shadows, int midtones, int highlights) {
		int[] gradient = new int[256];
		for (int i = 0; i < 128; i++) {
			float t = i / 127.0f;
			gradient[i] = com.bumptech.glide.c_2.g(t, shadows, midtones);
		}
		for (int i = 128; i < 256; i++) {
			float t = (i - 127) / 128.0f;
			gradient[i] = com.bumptech.glide.c_2.g(t, midtones, highlights);
		}
		int width = source.getWidth();
		int height = source.getHeight();
		int[] pixels = new int[width * height];
		source.getPixels(pixels, 0, width, 0, 0, width, height);

		int length = pixels.length;
		int[] v = new int[length];

		for (int i = 0; i < height; ++i) {
			for (int j = 0; j < width; ++j) {

				int A = 0xFF & pixels[i * width + j] >> 24;
				int R = 0xFF & pixels[i * width + j] >> 16;
				int G = 0xFF & pixels[i * width + j] >> 8;
				int B = 0xFF & pixels[i * width + j];

				int lum = ((0xFF & pixels[i * width + j] >> 16) + (0xFF & pixels[i * width + j] >> 8) + (0xFF & pixels[i * width + j])) / 3;


				R = Color.red(gradient[lum]);
				G = Color.green(gradient[lum]);
				B = Color.blue(gradient[lum]);

				R = com.bumptech.glide.c_2.e(R);
				G = com.bumptech.glide.c_2.e(G);
				B = com.bumptech.glide.c_2.e(B);

				v[i * width + j] = Color.argb(A, R, G, B);

			}
		}
		Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		out.setPixels(v, 0, width, 0, 0, width, height);

		return out;
	}

	/**
	 * Scales each channel's distance from mid-gray 0.5, on a 0..1 scale, by the factor from c_2.h.
	 * With a factor of 1.5, red 200 becomes ((0.784 - 0.5) * 1.5 + 0.5) * 255, about 236. A factor
	 * of 0 maps everything to 127.
	 */
	public static Bitmap adjustContrast(Bitmap source, int contrast) {
		final double contr = com.bumptech.glide.c_2.h(contrast, 0, 2);
		int width = source.getWidth();
		int height = source.getHeight();
		int[] pixels = new int[width * height];
		source.getPixels(pixels, 0, width, 0, 0, width, height);

		int length = pixels.length;
		int[] v = new int[length];
		for (int i = 0; i < height; ++i) {
			for (int j = 0; j < width; ++j) {
				int A = 0xFF & pixels[i * width + j] >> 24;
				int R = 0xFF & pixels[i * width + j] >> 16;
				int G = 0xFF & pixels[i * width + j] >> 8;
				int B = 0xFF & pixels[i * width + j];

				R = (int) (((R / 255.0 - 0.5) * contr + 0.5) * 255.0);
				G = (int) (((G / 255.0 - 0.5) * contr + 0.5) * 255.0);
				B = (int) (((B / 255.0 - 0.5) * contr + 0.5) * 255.0);

				R = com.bumptech.glide.c_2.e(R);
				G = com.bumptech.glide.c_2.e(G);
				B = com.bumptech.glide.c_2.e(B);

				v[i * width + j] = Color.argb(A, R, G, B);

			}
		}
		Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		out.setPixels(v, 0, width, 0, 0, width, height);

		return out;
	}

    /**
     * Darkens toward the edges by drawing a mask over a copy of source. The gradient runs from
     * transparent at the centre to black at a radius of width / 1.5 and stays black beyond it. The
     * mask is drawn with strength as paint alpha in 0..255, so 0 leaves the image unchanged and
     * 255 applies the full darkening.
     */
    public static Bitmap applyVignette(Bitmap source, int strength) {
        RadialGradient gradient = new RadialGradient(source.getWidth() / 2, source.getHeight() / 2,
                (float) (source.getWidth() / 1.5), 0, Color.BLACK, Shader.TileMode.CLAMP);
        Bitmap maskedBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas maskCanvas = new Canvas(maskedBitmap);

        // Fills the mask with nearly transparent black before the gradient is drawn over it.
        maskCanvas.drawARGB(1, 0, 0, 0);


        Paint backgroundPaint = new Paint();
        Paint radialPaint = new Paint();

        radialPaint.setAntiAlias(true);   // Anti alias
        backgroundPaint.setAntiAlias(true);

        backgroundPaint.setColor(Color.BLACK);

        backgroundPaint.setShader(gradient);    //Add gradient

        Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
        maskCanvas.drawRect(new RectF(rect), backgroundPaint);   //Draw radial gradient to the mask bitmap


        backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        Canvas canvas = new Canvas();
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(out);
        radialPaint.setAlpha(strength);
        canvas.drawBitmap(source, rect, rect, null);
        canvas.drawBitmap(maskedBitmap, rect, rect, radialPaint);


        return out;
    }

	/**
	 * Same construction as applyVignette, with Start as the centre color and End as the edge
	 * color.
	 */
	public static Bitmap applyColorVignette(Bitmap source, int Start, int End,
											int strength) {
		RadialGradient gradient = new RadialGradient(source.getWidth() / 2,
				source.getHeight() / 2, (float) (source.getWidth() / 1.5),
				Start, End, Shader.TileMode.CLAMP);
		Bitmap maskedBitmap = Bitmap.createBitmap(source.getWidth(),
				source.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas maskCanvas = new Canvas(maskedBitmap);

		maskCanvas.drawARGB(1, 0, 0, 0);

		Paint backgroundPaint = new Paint();
		Paint radialPaint = new Paint();

		radialPaint.setAntiAlias(true); // Anti alias
		backgroundPaint.setAntiAlias(true);

		backgroundPaint.setColor(Color.BLACK);

		backgroundPaint.setShader(gradient); // Add gradient

		Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
		maskCanvas.drawRect(new RectF(rect), backgroundPaint); // Draw radial
		// gradient to
		// the mask
		// bitmap

		backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

		Canvas canvas = new Canvas();
		Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
				Bitmap.Config.ARGB_8888);
		canvas.setBitmap(out);
		radialPaint.setAlpha(strength);
		canvas.drawBitmap(source, rect, rect, null);
		canvas.drawBitmap(maskedBitmap, rect, rect, radialPaint);

		return out;
	}

	/**
	 * Builds a lookup table from a cubic Bezier sampled at 1024 steps, with the inner control
	 * points set from c_2.h bounded by -1 and 1. The sum is ordered so that t = 0 gives point4
	 * (255, 255) and t = 1 gives point1 (0, 0). Each sample stores its rounded y at its rounded x,
	 * so only indices 0..255 are written, and an index never hit keeps 0.
	 */
	public static Bitmap applyToneCurve(Bitmap source, int curve) {
		final double curvepoint = com.bumptech.glide.c_2.h(curve, -1, 1);

		PointF point1 = new PointF(0, 0);
		PointF point2 = new PointF(0, (float) (curvepoint * 255.0));

		PointF point3 = new PointF((float) (255.0 - (curvepoint * 255.0)), 255);
		PointF point4 = new PointF(255, 255);


		// calculate curve points
		int nLevels = 1024;
		PointF p = new PointF();
		float t = 0.0f;
		float f = (float) nLevels;
		int curveValues[] = new int[(int) f];
		for (int i = 0; i < nLevels; ++i) {
			t = (float) (i / f);
			p.x = (point4.x * ((1 - t) * (1 - t) * (1 - t)))
					+ ((point3.x * (3 * t * (1 - t) * (1 - t)))
					+ ((point2.x * (3 * t * t * (1 - t)))
					+ (point1.x * (t * t * t))));
			p.y = (point4.y * ((1 - t) * (1 - t) * (1 - t)))
					+ ((point3.y * (3 * t * (1 - t) * (1 - t)))
					+ ((point2.y * (3 * t * t * (1 - t)))
					+ (point1.y * (t * t * t))));
			curveValues[Math.round(p.x)] = Math.round(p.y);
		}

		int width = source.getWidth();
		int height = source.getHeight();
		int[] pixels = new int[width * height];
		source.getPixels(pixels, 0, width, 0, 0, width, height);

		int length = pixels.length;
		int[] v = new int[length];
		for (int i = 0; i < height; ++i) {
			for (int j = 0; j < width; ++j) {
				int R = 0xFF & pixels[i * width + j] >> 16;
				int G = 0xFF & pixels[i * width + j] >> 8;
				int B = 0xFF & pixels[i * width + j];
				int A = 0xFF & pixels[i * width + j] >> 24;

				R = curveValues[R];
				G = curveValues[G];
				B = curveValues[B];
				R = com.bumptech.glide.c_2.e(R);
				G = com.bumptech.glide.c_2.e(G);
				B = com.bumptech.glide.c_2.e(B);

				v[i * width + j] = Color.argb(A, R, G, B);
			}
		}

		Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		out.setPixels(v, 0, width, 0, 0, width, height);

		return out;

	}

	/**
	 * Works in HSV. The hue shift is clamped to 0..360 rather than wrapped, so 350 plus 20 gives
	 * 360. Saturation is clamped to 0..1, and value is left as it was. Color.HSVToColor without an
	 * alpha argument returns opaque colors, so the source alpha is not carried over.
	 */
	public static Bitmap adjustHueSaturation(Bitmap source, float h, float s) {
		int width = source.getWidth();
		int height = source.getHeight();
		int[] pixels = new int[width * height];
		int[] cPixels = new int[pixels.length];
		float[] hsv = new float[3];

		source.getPixels(pixels, 0, width, 0, 0, width, height);
		for (int i = 0, k = 0; i < height; i++) {
			for (int j = 0; j < width; j++, k++) {

				Color.colorToHSV(pixels[k], hsv);

				hsv[0] += h;
				if (hsv[0] < 0) {
					hsv[0] = 0;
				} else if (hsv[0] > 360) {
					hsv[0] = 360;
				}

				hsv[1] += s;
				if (hsv[1] < 0) {
					hsv[1] = 0;
				} else if (hsv[1] > 1) {
					hsv[1] = 1;
				}

				hsv[2] += 0;
				if (hsv[2] < 0) {
					hsv[2] = 0;
				} else if (hsv[2] > 1) {
					hsv[2] = 1;
				}

				cPixels[k] = Color.HSVToColor(hsv);
			}
		}

		return Bitmap.createBitmap(cPixels, width, height,
				Bitmap.Config.ARGB_8888);
	}

    /**
     * Multiplies each channel by 1 plus its factor before c_2.e, so factor 0.2 turns red 100 into
     * 120, and -1 turns any value into 0; alpha is kept.
     */
    public static Bitmap adjustColorScale(Bitmap source, float tR, float tG, float tB) {
        int width = source.getWidth();
        int height = source.getHeight();
        int pixels[] = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);

        int length = pixels.length;
        int[] v = new int[length];

        for (int i = 0; i < height; ++i) {
            for (int j = 0; j < width; ++j) {
                // get original pixel color
                int R = 0xFF & (pixels[i * width + j] >> 16);
                int G = 0xFF & (pixels[i * width + j] >> 8);
                int B = 0xFF & (pixels[i * width + j]);

                // get alpha
                int A = 0xFF & (pixels[i * width + j] >> 24);

                R = (int) (R * (1 + tR));
                G = (int) (G * (1 + tG));
                B = (int) (B * (1 + tB));

                R = com.bumptech.glide.c_2.e(R);
                G = com.bumptech.glide.c_2.e(G);
                B = com.bumptech.glide.c_2.e(B);

                // calculate new pixel color
                v[i * width + j] = Color.argb(A, R, G, B);
            }
        }

        // create bitmap image from calculated pixels
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(v, 0, width, 0, 0, width, height);
        return out;
    }

    /**
     * Blurs a copy scaled to 40 percent, so a 1000 by 500 image gives a 400 by 200 result, never
     * the full size. The finally block destroys the RenderScript objects in reverse order of
     * creation, whichever path returns.
     */
    public static Bitmap blurWithRenderScript(Context context, Bitmap image, float radius) {

        float scaleFactor = 0.4f;
        int width = Math.round(image.getWidth() * scaleFactor);
        int height = Math.round(image.getHeight() * scaleFactor);

        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        // Where RenderScript cannot run (no native support, or a radius outside 0 < r <= 25), the
        // same scaled copy is blurred in Java instead.
        RenderScript rs = null;
        ScriptIntrinsicBlur blurScript = null;
        Allocation inputAlloc = null;
        Allocation outputAlloc = null;
        try {
        rs = RenderScript.create(context);
        blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        inputAlloc = Allocation.createFromBitmap(rs, inputBitmap);
        outputAlloc = Allocation.createFromBitmap(rs, outputBitmap);

        blurScript.setRadius(radius);
        blurScript.setInput(inputAlloc);
        blurScript.forEach(outputAlloc);

        outputAlloc.copyTo(outputBitmap);
        // A RenderScript without a working native side runs without error but leaves the copy as it was.
        if (radius >= 1 && outputBitmap.sameAs(inputBitmap)) {
            return stackBlur(inputBitmap, Math.round(radius));
        }

        return outputBitmap;
        } catch (RuntimeException | LinkageError e) {
            // The fallback rounds the radius for stackBlur; a radius under 0.5 rounds to 0, and
            // the result is then null.
            return stackBlur(inputBitmap, Math.round(radius));
        } finally {
            if (outputAlloc != null) {
                outputAlloc.destroy();
            }
            if (inputAlloc != null) {
                inputAlloc.destroy();
            }
            if (blurScript != null) {
                blurScript.destroy();
            }
            if (rs != null) {
                rs.destroy();
            }
        }
    }

    /**
     * Adds a fixed offset to each channel before c_2.e and keeps alpha; red 250 with offset 10
     * gives 260 before c_2.e.
     */
    public static Bitmap adjustRgbOffset(Bitmap bitmap, int redOffset, int greenOffset, int blueOffset) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int length = pixels.length;
        int[] v = new int[length];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                int r = Color.red(pixels[index]);
                int g = Color.green(pixels[index]);
                int b = Color.blue(pixels[index]);

                int newR = com.bumptech.glide.c_2.e(r + redOffset);
                int newG = com.bumptech.glide.c_2.e(g + greenOffset);
                int newB = com.bumptech.glide.c_2.e(b + blueOffset);

                v[index] = Color.argb(Color.alpha(pixels[index]), newR, newG, newB);
            }
        }

        Bitmap adjustedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        adjustedBitmap.setPixels(v, 0, width, 0, 0, width, height);

        return adjustedBitmap;
    }

	/**
	 * Both arguments must be non-null. e is stored as a view tag under the back-pressed dispatcher
	 * owner id, where a lookup by that id can find it.
	 */
	public static final void setOnBackPressedOwner(View view, E e) {
		checks.Checks.checkNotNullParameter(view, "<this>");
		checks.Checks.checkNotNullParameter(e, "onBackPressedDispatcherOwner");
		view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, e);
	}

	/**
	 * The default drag hooks do nothing or report 0, and subclasses override only those they use;
	 * every abstract method below must be supplied.
	 */
	public void onViewCaptured(View capturedChild, int activePointerId) {
	}

	public void onSelectedChanged(boolean selected) {
	}

	public void onFocusChanged(boolean focused) {
	}

	public int getViewHorizontalDragRange(View child) {
		return 0;
	}

	public int getMode() {
		return 0;
	}

	public abstract boolean isEnabled();

	public abstract void onViewDragStateChanged(int state);

	public abstract void onViewPositionChanged(View changedView, int left, int top);

	public abstract void onViewReleased(View releasedChild, float xVelocity, float yVelocity);

	public abstract void setAllCaps(boolean allCaps);

	public abstract void setEnabled(boolean enabled);

	public abstract int clampViewPositionHorizontal(View child, int left);

	public abstract int clampViewPositionVertical(View child, int top);

	public abstract void updateTransformationMethod();

	public abstract boolean tryCaptureView(View child, int pointerId);

	public abstract TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod);

	public abstract void getCornerPath(EffectButton1Listener shapePath, float angle, float interpolation);

	public abstract InputFilter[] getFilters(InputFilter[] filters);

}
