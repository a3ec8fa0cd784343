#!/usr/bin/env python3
"""Finds the largest part of src/main/java that compiles now, and writes it as app/sources/all.list:
'**' less one '-path' line for each file that does not compile yet (kotlinc, then javac; a file whose
dependency is left out is left out too, so the loop runs until nothing fails).
usage: compile_set.py [BUILD_ROOT [LIST_FILE]]   (takes a few minutes; each round's errors: BUILD_ROOT/errors-N.txt)"""
import os, re, shutil, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build = sys.argv[1] if len(sys.argv) > 1 else "/tmp/b-compile-set"
lists = os.path.join(build, "lists")
os.makedirs(lists, exist_ok=True)
KT = re.compile(r"^\[ERROR\] file://\S*/(?:selected|autowired)-src/(\S+?\.(?:kt|java)):\d+:\d+ (.*)")
JAVA = re.compile(r"^\[ERROR\] \S*/(?:selected|autowired)-src/(\S+?\.java):\[\d+,\d+\] (.*)")
snap = os.path.join(build, "snapshot")  # a copy: others may be editing the tree meanwhile
if os.path.isdir(snap):
    shutil.rmtree(snap)
shutil.copytree(os.path.join(root, "src", "main", "java"), snap)
out = set()
why = {}
for i in range(60):
    with open(os.path.join(lists, "all.list"), "w") as f:
        f.write("**\n" + "".join("-" + p + "\n" for p in sorted(out)))
    for stale in ("classes", "kotlin-ic", "maven-status"):  # no class of an earlier round may stand in for a source
        shutil.rmtree(os.path.join(build, "app", stale), ignore_errors=True)
    env = dict(os.environ, MAVEN_OPTS=os.environ.get("MAVEN_OPTS", "-Xmx6g"))
    r = subprocess.run(["mvn", "-B", "-o", "-q", f"-DbuildRoot={build}", f"-Dsources.dir={lists}", f"-Dmain.src={snap}", "-Dkapt.phase=none",
                        "-pl", "app", "-am", "compile"], cwd=root, env=env, capture_output=True, text=True)
    bad = set()
    with open(os.path.join(build, f"errors-{i}.txt"), "w") as log:
        log.write("\n".join(l for l in r.stdout.splitlines() if KT.match(l) or JAVA.match(l)) + "\n")
    for line in r.stdout.splitlines():
        m = KT.match(line) or JAVA.match(line)
        if m:
            bad.add(m.group(1))
            why.setdefault(m.group(1), ("" if i == 0 else "after others left out: ") + m.group(2).strip()[:150])
    print(f"round {i}: rc={r.returncode}, {len(bad)} failing files, {len(out)} out before"
          + (": " + " ".join(sorted(bad)) if len(bad) <= 5 else ""), flush=True)
    if r.returncode == 0:
        break
    if not bad:
        print(r.stdout[-3000:])
        sys.exit("compile failed without file errors")
    out |= bad
with open(sys.argv[2] if len(sys.argv) > 2 else os.path.join(root, "app", "sources", "all.list"), "w") as f:
    f.write("# Every file of src/main/java, less those that do not compile yet (tools/compile_set.py writes this list;\n"
            "# each line '-file  # the first compile error that keeps it out').\n**\n"
            + "".join("-" + p + "  # " + why.get(p, "").replace("#", "") + "\n" for p in sorted(out)))
print(f"{len(out)} files left out; app/sources/all.list written")
