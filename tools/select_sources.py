#!/usr/bin/env python3
"""Lays out the sources the build compiles: every file under src/main/java that a line of app/sources/*.list
names, as links in one tree (OUT), so kotlinc and javac compile exactly the listed part of the first commit.

A list line is a glob relative to src/main/java ('**' = any depth, e.g. com/elvivan/module/bean/**);
a line starting with '-' takes files out again (README says why); '#' starts a comment.
usage: select_sources.py SRC_ROOT LIST_DIR OUT [PARTS]   (PARTS: comma-separated list names, default all)"""
import fnmatch, os, re, shutil, sys

src, lists, out = sys.argv[1:4]
parts = [p for p in (sys.argv[4] if len(sys.argv) > 4 else "").split(",") if p and p != "all"]


def rx(glob):
    s = re.escape(glob).replace(r"\*\*/", "(?:.*/)?").replace(r"\*\*", ".*").replace(r"\*", "[^/]*").replace(r"\?", "[^/]")
    return re.compile(s + "$")


inc, exc = [], []
for name in sorted(os.listdir(lists)):
    if not name.endswith(".list") or (parts and name[:-5] not in parts):
        continue
    for line in open(os.path.join(lists, name), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            (exc if line.startswith("-") else inc).append(rx(line.lstrip("-").strip()))

every = []
for d, _, fs in os.walk(src):
    for f in fs:
        if f.endswith((".java", ".kt")):
            every.append(os.path.relpath(os.path.join(d, f), src))
chosen = sorted(p for p in every if any(r.match(p) for r in inc) and not any(r.match(p) for r in exc))
if os.path.isdir(out):
    shutil.rmtree(out)
for p in chosen:
    dst = os.path.join(out, p)
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    os.symlink(os.path.abspath(os.path.join(src, p)), dst)
os.makedirs(out, exist_ok=True)
print(f"select_sources: {len(chosen)} of {len(every)} files of {src} in the build")
