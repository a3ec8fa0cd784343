#!/usr/bin/env python3
"""Build the resources APK for Robolectric with Debian's aapt (v1), keeping the FIXED ids of the
hand-written R.java classes.

Steps
 1. copy each AAR's res/ to target/aapt/lib/<aar>/res, rewriting what aapt v1 can't read
    (aapt2-only syntax found in modern AndroidX/Material AARs):
      <id name="x"/>                       -> <item type="id" name="x"/>
      <macro name="m">v</macro>, @macro/m   -> removed, every @macro/m replaced by v (recursively)
      <attr name="android:x" format="..."/> inside declare-styleable -> format dropped
      the same <attr> twice in one declare-styleable -> second one dropped
      android:lStar (API 31 attr, absent from Debian's API-29 framework-res.apk) -> dropped
      @android:color/system_* (API 31+ dynamic colours, used in -v31/-v34 dirs)  -> #ff808080 (grey)
      <dimen name="x">30%</dimen>               -> <item type="dimen" format="fraction" name="x">30%</item>
      "@id/x" in XML files (forward references, which aapt2 allows)  -> "@+id/x"
 2. copy the app's res/ to target/aapt/app/res and add values/zz_public.xml with one <public/>
    for every field of every R.java found under the source roots (type, name, id), plus
    <item type="id"> for ids that no resource creates (aapt v1 refuses a <public> without a definition).
    Entries whose resource does not exist at all are reported and left out.
 3. aapt package -> target/resources.ap_ (resources.arsc + binary XML + assets)
    aapt v1 insists on attr being type 0x01 ("First type is not attr!"), aapt2-built apps mostly have
    anim=0x01 and attr=0x03/0x04: then aapt is given attr=0x01 and the type owning 0x01 gets attr's
    number, and afterwards the two type ids are swapped back in resources.arsc and in every binary XML
    (type chunks, type-name pool, references, attribute resource maps, style keys and parents).
 4. compare aapt's ids (R.txt, after the swap) with the R.java ids: any difference fails the build.
    A field of a present R.java that no resource backs fails the build too (fields may be declared bare
    and assigned in a static block; attrs listed only in a styleable array keep the array's id).
 5. write R.java into OUT/generated-sources/r for every package that has none in the sources: the
    manifest package (all resources), the other packages whose R the code names (the fields it names),
    and every AAR package (its R.txt plus what the code names): AAR classes.jar carry no R classes.
 An existing res/values/public.xml of the app (apktool writes one) is ignored.

usage: aapt_build.py --manifest M --res DIR [--res DIR] --assets DIR --aar-dir DIR [--aar-dir DIR]
                     --src DIR [--src DIR] --out TARGET_DIR [--framework APK] [--package P]
"""
import argparse
import os
import re
import shutil
import subprocess
import sys
import struct
import time
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def log(msg):
    print("[aapt_build] " + msg, flush=True)


# ---------------------------------------------------------------- 1. AAR res sanitising
MACRO_DEF = re.compile(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", re.S)
MACRO_REF = re.compile(r"@macro/([A-Za-z0-9_.]+)")
ID_TAG = re.compile(r"<id\s+name=\"([^\"]+)\"\s*(?:/>|>\s*</id>)")
STYLEABLE = re.compile(r"(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)", re.S)
ATTR_IN_STYLEABLE = re.compile(r"<attr\b[^>]*?name=\"([^\"]+)\"[^>]*?(?:/>|>.*?</attr>)", re.S)
SYSTEM_COLOR = re.compile(r"@android:color/system_[a-z0-9_]+")
LSTAR = re.compile(r"\s*<attr\s+name=\"android:lStar\"\s*/>|\s+android:lStar=\"[^\"]*\"")


def collect_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for d in os.listdir(res):
            if not d.startswith("values"):
                continue
            for f in os.listdir(os.path.join(res, d)):
                if f.endswith(".xml"):
                    txt = open(os.path.join(res, d, f), encoding="utf-8").read()
                    for name, val in MACRO_DEF.findall(txt):
                        macros[name] = val.strip()

    def resolve(v, depth=0):
        if depth > 20:
            raise SystemExit("macro loop: " + v)
        return MACRO_REF.sub(lambda m: resolve(macros[m.group(1)], depth + 1), v)

    return {k: resolve(v) for k, v in macros.items()}


def fix_styleable(m):
    seen = set()

    def one(a):
        name = a.group(1)
        if name in seen:
            return ""
        seen.add(name)
        s = a.group(0)
        if name.startswith("android:"):
            s = re.sub(r"\s+format=\"[^\"]*\"", "", s)
        return s

    return m.group(1) + ATTR_IN_STYLEABLE.sub(one, m.group(2)) + m.group(3)


PCT_DIMEN = re.compile(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>")


def sanitize_values(txt, macros):
    txt = MACRO_DEF.sub("", txt)
    txt = PCT_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', txt)
    txt = ID_TAG.sub(r'<item type="id" name="\1"/>', txt)
    txt = STYLEABLE.sub(fix_styleable, txt)
    return txt


def sanitize_tree(src_res, dst_res, macros, stats):
    os.makedirs(dst_res, exist_ok=True)
    for d in sorted(os.listdir(src_res)):
        os.makedirs(os.path.join(dst_res, d), exist_ok=True)
        for f in os.listdir(os.path.join(src_res, d)):
            s, t = os.path.join(src_res, d, f), os.path.join(dst_res, d, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            txt = open(s, encoding="utf-8").read()
            new = txt
            if d.startswith("values"):
                new = sanitize_values(new, macros)
            new = MACRO_REF.sub(lambda mm: macros[mm.group(1)], new)
            new = LSTAR.sub("", new)
            new = SYSTEM_COLOR.sub("#ff808080", new)
            if not d.startswith("values"):
                new = new.replace('"@id/', '"@+id/')
            if new != txt:
                stats["rewritten"] += 1
            open(t, "w", encoding="utf-8").write(new)


def aar_package(aar):
    txt = open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r"package=\"([^\"]+)\"", txt).group(1)


# ---------------------------------------------------------------- 2. public.xml from R.java
R_TYPE = re.compile(r"\bclass\s+(\w+)\s*\{")
R_FIELD = re.compile(r"\bint\s+(\w+)\s*=\s*(0[xX][0-9a-fA-F]+|-?\d+)\s*;")
R_DECL = re.compile(r"\bint\s+(\w+)\s*;")  # declared here, assigned in a static { } block further down
R_ASSIGN = re.compile(r"^\s*(\w+)\s*=\s*(0[xX][0-9a-fA-F]+|-?\d+)\s*;")
R_ARRAY_START = re.compile(r"(?:\bint\s*\[\]\s*|^\s*)(\w+)\s*=\s*(?:new\s+int\s*\[\]\s*)?\{")


def find_r_files(src_dirs):
    for root_dir in src_dirs:
        for root, _, files in os.walk(root_dir):
            for f in files:
                if f == "R.java":
                    yield os.path.join(root, f)


def parse_r(src_dirs):
    """Line-based, tolerant of decompiler output (hex or decimal, final or not, multi-line arrays,
    arrays that name R.attr.x instead of numbers, fields declared bare and assigned in a static block).
    -> ({(type,name): id}, {styleable: [ids]}, n_files, {(type,name): R.java path} of every declared field)"""
    fixed, raw_sty, conflicts, nfiles, declared, sty_index = {}, {}, [], 0, {}, {}
    for path in find_r_files(src_dirs):
        txt = open(path, encoding="utf-8", errors="replace").read()
        if not re.search(r"\bclass\s+R\b", txt):
            continue
        nfiles += 1
        typ, arr_name, arr_buf, bare = None, None, "", set()
        for line in txt.splitlines():
            if arr_name is not None:  # inside a multi-line int[] initialiser
                arr_buf += line
                if "}" in line:
                    raw_sty[arr_name] = arr_buf.split("{", 1)[1].split("}", 1)[0]
                    arr_name = None
                continue
            m = R_TYPE.search(line)
            if m and m.group(1) != "R":
                typ = m.group(1)
                continue
            m = R_ARRAY_START.search(line)
            if m:
                arr_name, arr_buf = m.group(1), line
                if "}" in line.split("{", 1)[1]:
                    raw_sty[arr_name] = line.split("{", 1)[1].split("}", 1)[0]
                    arr_name = None
                continue
            m = R_FIELD.search(line)
            if not m and typ and typ != "styleable":
                d = R_DECL.search(line)
                if d:
                    bare.add(d.group(1))
                    declared.setdefault((typ, d.group(1)), path)
                    continue
                m = R_ASSIGN.search(line)
                if m and m.group(1) not in bare:
                    m = None
            if m and typ == "styleable":  # index field X_attr = i
                sty_index[m.group(1)] = int(m.group(2), 0)
                continue
            if m and typ and typ != "styleable":
                declared.setdefault((typ, m.group(1)), path)
                v = int(m.group(2), 0) & 0xFFFFFFFF
                if (v >> 24) != 0x7F:
                    continue
                old = fixed.setdefault((typ, m.group(1)), v)
                if old != v:
                    conflicts.append("%s/%s: 0x%08x vs 0x%08x (%s)" % (typ, m.group(1), old, v, path))
    if conflicts:
        raise SystemExit("conflicting ids in R.java files:\n  " + "\n  ".join(conflicts[:20]))
    styleables = {}
    for name, body in raw_sty.items():
        ids = []
        for tok in [t.strip() for t in body.split(",") if t.strip()]:
            if re.fullmatch(r"0[xX][0-9a-fA-F]+|-?\d+", tok):
                ids.append(int(tok, 0) & 0xFFFFFFFF)
            else:  # e.g. R.attr.colorPrimary or com.example.R.attr.x
                ids.append(fixed.get(("attr", tok.split(".")[-1]), 0))
        styleables[name] = ids
    # an attr that a styleable array lists but R.attr lacks (the field belongs to another module's R) keeps the
    # array's id too: X_attr = i names entry i of int[] X
    longest_first = sorted(styleables, key=len, reverse=True)
    for field, i in sty_index.items():
        for arr in longest_first:
            if field.startswith(arr + "_"):
                ids = styleables[arr]
                if i < len(ids) and (ids[i] >> 24) == 0x7F:
                    attr = field[len(arr) + 1:]
                    old = fixed.setdefault(("attr", attr), ids[i])
                    if old != ids[i]:
                        conflicts.append("attr/%s: 0x%08x vs 0x%08x (styleable %s)" % (attr, old, ids[i], arr))
                break
    if conflicts:
        raise SystemExit("conflicting ids in R.java files:\n  " + "\n  ".join(conflicts[:20]))
    return fixed, styleables, nfiles, declared


NAMED = re.compile(r"<(\w+)\b[^>]*?\bname=\"([^\"]*\.[^\"]*)\"")
TYPE_ATTR = re.compile(r"\btype=\"(\w+)\"")


def dotted_names(res_dirs):
    """R.java turns '.' into '_': recover the real names of values resources that contain dots."""
    real = {}
    for res in res_dirs:
        for d in os.listdir(res):
            if not d.startswith("values"):
                continue
            for f in os.listdir(os.path.join(res, d)):
                if not f.endswith(".xml"):
                    continue
                for m in NAMED.finditer(open(os.path.join(res, d, f), encoding="utf-8").read()):
                    tag, name = m.group(1), m.group(2)
                    typ = tag
                    if tag == "item":
                        t = TYPE_ATTR.search(m.group(0))
                        if not t:
                            continue
                        typ = t.group(1)
                    elif tag in ("string-array", "integer-array"):
                        typ = "array"
                    real[(typ, name.replace(".", "_"))] = name
    return real


def read_symbols(rtxt):
    sym, sty = {}, {}
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, val = parts
        if kind == "int[]":
            sty[name] = [int(v, 0) for v in re.findall(r"0x[0-9a-fA-F]+|-?\d+", val)]
        elif typ != "styleable":
            sym[(typ, name)] = int(val, 0) & 0xFFFFFFFF
    return sym, sty


def read_styleables(rtxt, fix):
    """{array: [(attr id, attr field name)]} in index order, ids passed through fix()"""
    arrays, index = {}, {}
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) < 4 or parts[1] != "styleable":
            continue
        if parts[0] == "int[]":
            arrays[parts[2]] = [fix(int(v, 0) & 0xFFFFFFFF) for v in re.findall(r"0x[0-9a-fA-F]+|-?\d+", parts[3])]
        else:
            index[parts[2]] = int(parts[3])
    out = {a: [None] * len(ids) for a, ids in arrays.items()}
    longest_first = sorted(arrays, key=len, reverse=True)
    for field, i in index.items():
        for a in longest_first:
            if field.startswith(a + "_") and i < len(arrays[a]):
                out[a][i] = (arrays[a][i], field[len(a) + 1:])
                break
    return {a: [x if x else (arrays[a][i], "unnamed%d" % i) for i, x in enumerate(v)] for a, v in out.items()}


# ---------------------------------------------------------------- 2b. type-id permutation
# aapt v1 aborts with "First type is not attr!" unless attr is type 0x01, but aapt2-built apps usually have
# anim=0x01, animator=0x02, attr=0x03/0x04...  So aapt is told attr=1 and the type that owns 0x01 gets
# attr's number; afterwards every 0x7fTTxxxx in resources.arsc and in the binary XML files is swapped back.
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE


def swapper(perm):
    def f(v):
        if (v >> 24) == 0x7F and ((v >> 16) & 0xFF) in perm:
            return (v & 0xFF00FFFF) | (perm[(v >> 16) & 0xFF] << 16)
        return v
    return f


def _u16(b, o):
    return struct.unpack_from("<H", b, o)[0]


def _u32(b, o):
    return struct.unpack_from("<I", b, o)[0]


def _patch_u32(b, o, f):
    struct.pack_into("<I", b, o, f(_u32(b, o)))


def _patch_value(b, o, f):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if b[o + 3] in REF_TYPES:
        _patch_u32(b, o + 4, f)


def patch_arsc(b, perm):
    f = swapper(perm)
    pos = _u16(b, 2)
    while pos < len(b):
        ctype, hsize, csize = _u16(b, pos), _u16(b, pos + 2), _u32(b, pos + 4)
        if ctype == 0x0200:  # package
            type_strings = pos + _u32(b, pos + 268)
            c = pos + hsize
            while c < pos + csize:
                t, h, s = _u16(b, c), _u16(b, c + 2), _u32(b, c + 4)
                if t == 0x0001 and c == type_strings:  # type names: index i names type i+1
                    offs = c + h
                    n = _u32(b, c + 8)
                    vals = [_u32(b, offs + 4 * i) for i in range(n)]
                    new = list(vals)
                    for old_t, new_t in perm.items():
                        if old_t - 1 < n and new_t - 1 < n:
                            new[new_t - 1] = vals[old_t - 1]
                    for i, v in enumerate(new):
                        struct.pack_into("<I", b, offs + 4 * i, v)
                elif t == 0x0202:  # typeSpec
                    b[c + 8] = perm.get(b[c + 8], b[c + 8])
                elif t == 0x0201:  # type
                    b[c + 8] = perm.get(b[c + 8], b[c + 8])
                    if b[c + 9] & 0x03:
                        raise SystemExit("sparse/offset16 type chunks are not handled")
                    count, start = _u32(b, c + 12), _u32(b, c + 16)
                    for i in range(count):
                        off = _u32(b, c + h + 4 * i)
                        if off == 0xFFFFFFFF:
                            continue
                        e = c + start + off
                        esize, eflags = _u16(b, e), _u16(b, e + 2)
                        if eflags & 0x0001:  # complex (bag): parent, count, then name+value maps
                            _patch_u32(b, e + 8, f)
                            for k in range(_u32(b, e + 12)):
                                m = e + esize + 12 * k
                                _patch_u32(b, m, f)
                                _patch_value(b, m + 4, f)
                        else:
                            _patch_value(b, e + esize, f)
                c += s
        pos += csize
    return b


def patch_xml(b, perm):
    f = swapper(perm)
    pos = _u16(b, 2)
    while pos < len(b):
        ctype, hsize, csize = _u16(b, pos), _u16(b, pos + 2), _u32(b, pos + 4)
        if ctype == 0x0180:  # resource map: attribute name -> attr id
            for o in range(pos + hsize, pos + csize, 4):
                _patch_u32(b, o, f)
        elif ctype == 0x0102:  # start element: typed attribute values
            ext = pos + hsize
            astart, asize, acount = _u16(b, ext + 8), _u16(b, ext + 10), _u16(b, ext + 12)
            for k in range(acount):
                _patch_value(b, ext + astart + asize * k + 12, f)
        elif ctype == 0x0104:  # CDATA typed value
            _patch_value(b, pos + hsize + 4, f)
        pos += csize
    return b


def patch_apk(apk, perm):
    tmp = apk + ".tmp"
    n = 0
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == "resources.arsc":
                data = bytes(patch_arsc(bytearray(data), perm))
                n += 1
            elif info.filename.endswith(".xml") and data[:4] == b"\x03\x00\x08\x00":
                data = bytes(patch_xml(bytearray(data), perm))
                n += 1
            zout.writestr(info, data)
    os.replace(tmp, apk)
    return n


# ---------------------------------------------------------------- 3. aapt
def aapt(args, out_dir, res_dirs, manifest, assets, packages, framework, symbols_dir=None, apk=None):
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-crunch",
           "-M", manifest, "-I", framework]
    for r in res_dirs:
        cmd += ["-S", r]
    if assets and os.path.isdir(assets):
        cmd += ["-A", assets]
    if packages:  # only changes the R.java that aapt writes (slow: ~8 s for 28 packages); the .ap_ is the same
        cmd += ["--extra-packages", ":".join(packages)]
    if symbols_dir:
        os.makedirs(symbols_dir, exist_ok=True)
        cmd += ["--output-text-symbols", symbols_dir, "-J", os.path.join(symbols_dir, "gen")]
        os.makedirs(os.path.join(symbols_dir, "gen"), exist_ok=True)
    if apk:
        cmd += ["-F", apk]
    if args.verbose:
        log(" ".join(cmd))
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if p.returncode != 0:
        sys.stdout.write(p.stdout)
        raise SystemExit("aapt failed (rc=%d)" % p.returncode)
    return cmd


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--manifest", required=True)
    ap.add_argument("--res", action="append", default=[])
    ap.add_argument("--assets")
    ap.add_argument("--aar-dir", action="append", default=[])
    ap.add_argument("--src", action="append", default=[])
    ap.add_argument("--out", required=True)
    ap.add_argument("--framework", default=FRAMEWORK)
    ap.add_argument("--verbose", action="store_true")
    ap.add_argument("--extra-packages", action="store_true", help="also let aapt write R.java for every AAR package")
    args = ap.parse_args()
    t0 = time.time()
    work = os.path.join(args.out, "aapt")
    shutil.rmtree(work, ignore_errors=True)

    # libraries: every exploded AAR that has a res/ folder; the package list feeds --extra-packages
    aars = []
    for d in args.aar_dir:
        if os.path.isdir(d):
            aars += [os.path.join(d, x) for x in sorted(os.listdir(d))]
    lib_res_src = [os.path.join(a, "res") for a in aars if os.path.isdir(os.path.join(a, "res"))]
    packages = sorted({aar_package(a) for a in aars if os.path.isfile(os.path.join(a, "AndroidManifest.xml"))})

    macros = collect_macros(lib_res_src + [r for r in args.res if os.path.isdir(r)])
    stats = {"rewritten": 0}
    lib_res = []
    for r in lib_res_src:
        dst = os.path.join(work, "lib", os.path.basename(os.path.dirname(r)), "res")
        sanitize_tree(r, dst, macros, stats)
        lib_res.append(dst)
    app_res = os.path.join(work, "app", "res")
    os.makedirs(app_res)
    for r in args.res:
        if os.path.isdir(r):
            sanitize_tree(r, app_res, macros, stats)
    stale = os.path.join(app_res, "values", "public.xml")
    if os.path.exists(stale):  # e.g. apktool's: replaced by the one generated from R.java
        os.remove(stale)
        log("ignored res/values/public.xml of the app: the ids come from the R.java files")
    log("%d AARs with res, %d macros inlined, %d files rewritten for aapt v1"
        % (len(lib_res), len(macros), stats["rewritten"]))

    # pass 1: which resources exist at all (ids are throw-away)
    pass1 = os.path.join(work, "pass1")
    aapt(args, args.out, [app_res] + lib_res, args.manifest, args.assets, [], args.framework, symbols_dir=pass1)
    defined, _ = read_symbols(os.path.join(pass1, "R.txt"))

    # aapt v1 turns inline <aapt:attr> XML into extra resources named <file>_1, _2...; they exist only after
    # XML compilation, too late for <public>, and an aapt2-built R.java never has them: not 'defined' here.
    files = set()
    for res in [app_res] + lib_res:
        for d in os.listdir(res):
            for f in os.listdir(os.path.join(res, d)):
                files.add((d.split("-")[0], f.split(".")[0]))
    for (t, n) in list(defined):
        m = re.match(r"(.*)_\d+$", n)
        if m and (t, m.group(1)) in files and (t, n) not in files:
            del defined[(t, n)]

    fixed, fixed_sty, nfiles, declared = parse_r(args.src)
    real = dotted_names([app_res] + lib_res)  # R field Widget_AppCompat_Button -> style Widget.AppCompat.Button
    public, extra_ids, missing = [], [], []
    for (typ, name), rid in sorted(fixed.items(), key=lambda kv: kv[1]):
        if typ == "id":  # ids made by @+id/ in overlay (library) XML come too late for <public>: declare all

            extra_ids.append(name)
            public.append((typ, name, rid))
        elif (typ, name) in defined:
            public.append((typ, real.get((typ, name), name), rid))
        else:
            missing.append("%s/%s" % (typ, name))
    type_ids = {}
    for typ, name, rid in public:
        type_ids.setdefault(typ, set()).add((rid >> 16) & 0xFF)
    clash = {t: ids for t, ids in type_ids.items() if len(ids) > 1}
    if clash:
        raise SystemExit("one type, several type ids in R.java: %s" % clash)
    perm = {}  # aapt's type id -> final type id (an involution: a swap of two ids)
    attr_t = next(iter(type_ids.get("attr", {1})))
    if attr_t != 1:
        perm = {1: attr_t, attr_t: 1}
        log("R.java has attr at type 0x%02x: aapt gets attr=0x01 and the ids are swapped back in the apk" % attr_t)
    to_aapt = swapper(perm)
    with open(os.path.join(app_res, "values", "zz_public.xml") if os.path.isdir(os.path.join(app_res, "values"))
              else _mk(os.path.join(app_res, "values", "zz_public.xml")), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated from R.java by aapt_build.py -->\n<resources>\n')
        for name in extra_ids:
            f.write('  <item type="id" name="%s"/>\n' % name)
        for typ, name, rid in public:
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (typ, name, to_aapt(rid)))
        f.write("</resources>\n")
    log("%d R.java files: %d fixed ids -> public.xml (%d ids added), %d without a resource%s"
        % (nfiles, len(fixed), len(extra_ids), len(missing), (": " + ", ".join(missing[:10])) if missing else ""))
    if missing:  # a field of a present R.java that no resource backs would throw NotFoundException at run time
        raise SystemExit("R.java fields without a resource (add them under src/main/res):\n  " + "\n  ".join(
            "%s (%s)" % (m, declared.get(tuple(m.split("/", 1)), "?")) for m in missing[:40]))

    # pass 2: the real thing
    apk = os.path.join(args.out, "resources.ap_")
    cmd = aapt(args, args.out, [app_res] + lib_res, args.manifest, args.assets,
               packages if args.extra_packages else [], args.framework,
               symbols_dir=os.path.join(work, "final"), apk=apk)
    if perm:
        log("swapped type ids %s in %d binary files of the apk" % (
            ", ".join("0x%02x->0x%02x" % kv for kv in sorted(perm.items())), patch_apk(apk, perm)))
    got, got_sty = read_symbols(os.path.join(work, "final", "R.txt"))
    got = {k: to_aapt(v) for k, v in got.items()}
    got_sty = {k: [to_aapt(v) for v in vs] for k, vs in got_sty.items()}
    bad = []
    for t, n, rid in public:
        n = n.replace(".", "_")
        if got.get((t, n)) != rid:
            bad.append("%s/%s want 0x%08x got %s" % (t, n, rid, ("0x%08x" % got[(t, n)]) if (t, n) in got else "none"))
    sty_bad = [n for n, ids in fixed_sty.items() if n in got_sty and got_sty[n] != ids]
    sty_missing = [n for n in fixed_sty if n not in got_sty]
    with open(os.path.join(work, "aapt-command.txt"), "w") as f:
        f.write(" ".join(cmd) + "\n")
    log("resources.ap_: %d bytes, %d symbols, %d styleables equal to R.java, %d differ, %d unknown to aapt; %.1fs"
        % (os.path.getsize(apk), len(got), len(fixed_sty) - len(sty_bad) - len(sty_missing), len(sty_bad),
           len(sty_missing), time.time() - t0))
    if sty_bad:
        log("styleables whose attr list differs (R.java wins at run time): " + ", ".join(sty_bad[:10]))
    if bad:
        raise SystemExit("ids differ from R.java:\n  " + "\n  ".join(bad[:30]))

    # R classes for every package that has none in the sources: the app package (all resources), the other
    # packages whose R the code names (the fields it names), and every AAR package (its R.txt + what the code
    # names): AAR classes.jar carry no R, and library code reads its R fields at run time.
    manifest_pkg = re.search(r"package=\"([^\"]+)\"", open(args.manifest, encoding="utf-8").read()).group(1)
    aar_syms = {}
    for a in aars:
        rtxt = os.path.join(a, "R.txt")
        if os.path.isfile(os.path.join(a, "AndroidManifest.xml")) and os.path.isfile(rtxt):
            names = aar_syms.setdefault(aar_package(a), set())
            for line in open(rtxt, encoding="utf-8"):
                parts = line.split(None, 3)
                if len(parts) >= 3:
                    names.add((parts[1], parts[2]))
    have_r = {pkg_of(p) for p in find_r_files(args.src)}
    refs = code_r_refs(args.src)
    gen_dir = os.path.join(args.out, "generated-sources", "r")
    shutil.rmtree(gen_dir, ignore_errors=True)
    sym_all = {k: v for k, v in got.items()}
    sty_all = read_styleables(os.path.join(work, "final", "R.txt"), to_aapt)
    # framework attrs newer than aapt's API-29 platform (android:lStar, sanitised away above) are dropped from
    # aapt's styleables, but library code reads their index fields (ColorStateListItem_android_lStar): they come
    # back from the AARs' R.txt with their framework ids, and each array is sorted again as the platform expects.
    for a in aars:
        rtxt = os.path.join(a, "R.txt")
        if not os.path.isfile(rtxt):
            continue
        for arr, entries in read_styleables(rtxt, lambda v: v).items():
            if arr not in sty_all:
                continue
            have = {n for _, n in sty_all[arr]}
            extra = [(v, n) for v, n in entries if (v >> 24) == 0x01 and n not in have]
            if extra:
                sty_all[arr] = sorted(sty_all[arr] + extra)
    want = {manifest_pkg: None}  # None: everything
    for pkg, names in aar_syms.items():
        if names or pkg in refs:
            want[pkg] = set(names)
    for pkg, names in refs.items():
        if pkg == "android" or pkg in have_r:
            continue
        if want.get(pkg, set()) is not None:
            want.setdefault(pkg, set()).update(names)
    unknown, pointed = [], 0
    for pkg, names in sorted(want.items()):
        if pkg in have_r:
            continue
        # a version's own layout (like a product flavour's res): R.layout.X of package a.b.tici is layout tici_X
        # when that exists, so both versions' bindings of one name inflate the root each casts to
        own = {("layout", n): sym_all[("layout", pkg.split(".")[-1] + "_" + n)] for t, n in (names or ())
               if t == "layout" and ("layout", pkg.split(".")[-1] + "_" + n) in sym_all and pkg not in aar_syms}
        pointed += len(own)
        write_r_class(gen_dir, pkg, {**sym_all, **own}, sty_all, names)
        for typ, name in sorted(refs.get(pkg, ())):
            if typ == "styleable":
                if name not in sty_all and not any(name.startswith(s + "_") for s in sty_all):
                    unknown.append("%s.R.%s.%s" % (pkg, typ, name))
            elif (typ, name) not in sym_all:
                unknown.append("%s.R.%s.%s" % (pkg, typ, name))
    log("R classes written for %d packages (%s full) into %s; %d layout fields pointed at the package's own "
        "<pkg>_X layout" % (len([p for p in want if p not in have_r]), manifest_pkg, gen_dir, pointed))
    if unknown:  # javac reports them too, for the files that are built
        log("WARNING: the code names %d R fields that no resource backs: %s" % (len(unknown), ", ".join(unknown[:20])))


R_REF_TYPES = ("anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|layout|menu|"
               "mipmap|plurals|raw|string|style|styleable|transition|xml")
R_IMPORT = re.compile(r"^\s*import\s+([\w.]+)\.R(?:\s+as\s+(\w+))?\s*;?\s*$", re.M)
R_QUALIFIED = re.compile(r"(?<![\w.])((?:[a-z_]\w*\.)+)R\.(" + R_REF_TYPES + r")\.(\w+)")
R_SHORT = re.compile(r"(?<![\w.])(\w+)\.(" + R_REF_TYPES + r")\.(\w+)")
PKG_DECL = re.compile(r"^\s*package\s+([\w.]+)", re.M)


def pkg_of(path):
    m = PKG_DECL.search(open(path, encoding="utf-8", errors="replace").read())
    return m.group(1) if m else ""


def code_r_refs(src_dirs):
    """{package: {(type, name)}}: the R fields the sources name, through an import, an alias
    (import x.R as Y) or a qualified name; a bare R. without an import is the file's own package's R."""
    refs = {}
    for d in src_dirs:
        for root, _, fs in os.walk(d):
            for f in fs:
                if not f.endswith((".java", ".kt")) or f == "R.java":
                    continue
                txt = open(os.path.join(root, f), encoding="utf-8", errors="replace").read()
                m = PKG_DECL.search(txt)
                own, alias = (m.group(1) if m else ""), {}
                for imp, al in R_IMPORT.findall(txt):
                    alias[al or "R"] = imp
                alias.setdefault("R", own)
                for m in R_QUALIFIED.finditer(txt):
                    refs.setdefault(m.group(1)[:-1], set()).add((m.group(2), m.group(3)))
                for m in R_SHORT.finditer(txt):
                    if m.group(1) in alias:
                        refs.setdefault(alias[m.group(1)], set()).add((m.group(2), m.group(3)))
    return refs


def write_r_class(gen_dir, pkg, syms, stys, names):
    """names None: every symbol; else only those (type, name) pairs (styleable: the array and its indices)."""
    by_type = {}
    for (typ, name), rid in syms.items():
        if names is None or (typ, name) in names:
            by_type.setdefault(typ, []).append((name, rid))
    sty_names = set()
    for typ, name in (names or ()):
        if typ == "styleable":
            sty_names.add(name)
    lines = ["/* Generated by tools/aapt_build.py from the resource table (aapt R.txt). Do not edit. */",
             "package %s;" % pkg, "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append("    public static final class %s {" % typ)
        lines += ["        public static final int %s = 0x%08x;" % (n, v) for n, v in sorted(by_type[typ])]
        lines.append("    }")
    sty = []
    for arr in sorted(stys):
        idx = stys[arr]
        if names is not None and arr not in sty_names and not any(s.startswith(arr + "_") for s in sty_names):
            continue
        sty.append("        public static final int[] %s = { %s };" % (arr, ", ".join("0x%08x" % v for v, _ in idx)))
        sty += ["        public static final int %s_%s = %d;" % (arr, a, i) for i, (_, a) in enumerate(idx)]
    if sty:
        lines += ["    public static final class styleable {"] + sty + ["    }"]
    lines.append("}")
    d = os.path.join(gen_dir, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def _mk(path):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    return path


if __name__ == "__main__":
    main()
