#!/usr/bin/env python3
"""ARouter's own Autowired injectors and kapt.

arouter-compiler writes an ISyringe injector X$$ARouter$$Autowired for every class with @Autowired fields; it
has no option to leave some out. The project already holds 36 of them (Kotlin classes named
`X$$ARouter$$Autowired`, whatever their file is called). kapt reads every compile source root and stops with
"duplicate class" when a processor writes a class that a Kotlin source also declares. So:

  split SELECTED_SRC AUTOWIRED_SRC   before kapt: move the files that declare an X$$ARouter$$Autowired class
                                     out of SELECTED_SRC into AUTOWIRED_SRC, which only kotlinc's compile
                                     execution reads.
  drop KAPT_GEN_DIR AUTOWIRED_SRC    after kapt: delete each generated injector whose class AUTOWIRED_SRC
                                     declares, so the class exists once. The route tables
                                     (ARouter$$Root/Providers/Group$$app) and the injectors nothing present
                                     provides stay.
"""
import os, re, shutil, sys

DECL = re.compile(r"class\s+`?(\w+\$\$ARouter\$\$Autowired)`?")


def declared(src):
    """{relative file: [fully qualified X$$ARouter$$Autowired declared there]}"""
    out = {}
    for d, _, fs in os.walk(src):
        for f in fs:
            if not f.endswith((".kt", ".java")):
                continue
            path = os.path.join(d, f)
            text = open(path, encoding="utf-8", errors="replace").read()
            if "$$ARouter$$Autowired" not in text:
                continue
            pkg = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
            pkg = pkg.group(1) + "." if pkg else ""
            names = [pkg + m.group(1) for m in DECL.finditer(text)]
            if names:
                out[os.path.relpath(path, src)] = names
    return out


mode = sys.argv[1] if len(sys.argv) > 1 else ""
if mode == "split":
    src, aside = sys.argv[2:4]
    if os.path.isdir(aside):
        shutil.rmtree(aside)
    os.makedirs(aside, exist_ok=True)
    moved = declared(src)
    for rel in moved:
        dst = os.path.join(aside, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.rename(os.path.join(src, rel), dst)
    print(f"drop_present_autowired: {len(moved)} present Autowired injectors moved to {aside} "
          f"(kotlinc compiles them, kapt does not read them)")
elif mode == "drop":
    gen, aside = sys.argv[2:4]
    present = {n for names in declared(aside).values() for n in names}
    dropped = kept = 0
    if os.path.isdir(gen):
        for d, _, fs in os.walk(gen):
            for f in fs:
                if not f.endswith("$$ARouter$$Autowired.java"):
                    continue
                rel = os.path.relpath(os.path.join(d, f), gen)[:-len(".java")]
                if rel.replace(os.sep, ".") in present:
                    os.remove(os.path.join(d, f))
                    dropped += 1
                else:
                    kept += 1
    print(f"drop_present_autowired: {dropped} generated injectors dropped (present in the sources), {kept} kept")
else:
    sys.exit("usage: drop_present_autowired.py split SELECTED_SRC AUTOWIRED_SRC | drop KAPT_GEN_DIR AUTOWIRED_SRC")
