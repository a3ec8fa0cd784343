#!/usr/bin/env python3
"""Jetifies the merged AAR classes in place, as Android's Gradle plugin does for old libraries: every reference
to a Support Library class that the merged classes lack (android.support.*, pre-AndroidX) is rewritten to its
AndroidX class. Some served AARs (SmartRefreshLayout 2.1.0, ARouter 1.5.2, LiteAV) were built against the
Support Library. Only constant-pool UTF-8 entries change (class names, descriptors, signatures).
usage: jetify.py CLASSES_DIR [--strings]"""
import os, re, struct, sys

MAP = {  # Support Library class -> AndroidX class (the Jetifier's table, the classes these libraries use)
    "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
    "android/support/v4/app/ActivityCompat": "androidx/core/app/ActivityCompat",
    "android/support/v4/app/ActivityOptionsCompat": "androidx/core/app/ActivityOptionsCompat",
    "android/support/v4/app/NotificationCompat": "androidx/core/app/NotificationCompat",
    "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
    "android/support/v4/app/FragmentActivity": "androidx/fragment/app/FragmentActivity",
    "android/support/v4/app/FragmentManager": "androidx/fragment/app/FragmentManager",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/content/FileProvider": "androidx/core/content/FileProvider",
    "android/support/v4/content/LocalBroadcastManager": "androidx/localbroadcastmanager/content/LocalBroadcastManager",
    "android/support/v4/view/NestedScrollingChild": "androidx/core/view/NestedScrollingChild",
    "android/support/v4/view/NestedScrollingChildHelper": "androidx/core/view/NestedScrollingChildHelper",
    "android/support/v4/view/NestedScrollingParent": "androidx/core/view/NestedScrollingParent",
    "android/support/v4/view/NestedScrollingParentHelper": "androidx/core/view/NestedScrollingParentHelper",
    "android/support/v4/view/ScrollingView": "androidx/core/view/ScrollingView",
    "android/support/v4/view/ViewCompat": "androidx/core/view/ViewCompat",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/view/animation/FastOutSlowInInterpolator": "androidx/interpolator/view/animation/FastOutSlowInInterpolator",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
}
REF = re.compile(rb"android/support/([A-Za-z0-9_/]+)")
DOTTED = re.compile(rb"android\.support\.v4\.app\.Fragment\b")  # --strings: the name as a string constant


def target(name, root):
    if os.path.exists(os.path.join(root, name + ".class")):
        return None  # present in the merged classes (e.g. android.support.v4.os.ResultReceiver of androidx.core)
    if name.startswith("android/support/annotation/"):
        return "androidx/annotation/" + name[len("android/support/annotation/"):]
    outer, _, inner = name.partition("$")
    if outer in MAP:
        return MAP[outer] + ("$" + inner if inner else "")
    return None


def rewrite(data, root, missing):
    if data[:4] != b"\xca\xfe\xba\xbe":
        return None
    out, i, n, changed = bytearray(data[:10]), 10, struct.unpack(">H", data[8:10])[0], False
    k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + ln]

            def sub(m):
                name = m.group(0).decode()
                t = target(name, root)
                if t is None:
                    if not os.path.exists(os.path.join(root, name + ".class")):
                        missing.add(name)
                    return m.group(0)
                return t.encode()
            ns = REF.sub(sub, s) if b"android/support/" in s else s
            if STRINGS:
                ns = DOTTED.sub(b"androidx.fragment.app.Fragment", ns)
            changed |= ns != s
            out += bytes([1]) + struct.pack(">H", len(ns)) + ns
            i += 3 + ln
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
            if tag in (5, 6):
                k += 1
        k += 1
    return bytes(out + data[i:]) if changed else None


STRINGS = "--strings" in sys.argv  # also string constants naming the Support Library's Fragment (annotation processors)


def main():
    root = sys.argv[1]
    count, missing = 0, set()
    for d, _, fs in os.walk(root):
        for f in fs:
            if f.endswith(".class"):
                p = os.path.join(d, f)
                data = open(p, "rb").read()
                if b"android/support/" not in data and not (STRINGS and b"android.support." in data):
                    continue
                new = rewrite(data, root, missing)
                if new:
                    open(p, "wb").write(new)
                    count += 1
    print(f"jetify: {count} classes rewritten to AndroidX"
          + (f"; support classes left (unused paths): {', '.join(sorted(missing))}" if missing else ""))


main()
