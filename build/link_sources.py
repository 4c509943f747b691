#!/usr/bin/env python3
"""Puts the first-commit files that are in the build (build/sources.txt, paths under src/main/java)
into one source root as symbolic links, so that kotlinc and javac compile that set and no other file."""
import os, shutil, sys

root, listing, out = sys.argv[1], sys.argv[2], sys.argv[3]
shutil.rmtree(out, ignore_errors=True)
for line in open(listing):
    path = line.split("#")[0].strip()
    if not path:
        continue
    src = os.path.join(root, path)
    if not os.path.isfile(src):
        sys.exit(f"link_sources: no such file {src}")
    dst = os.path.join(out, path)
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    os.symlink(os.path.abspath(src), dst)
